/*
 * Drives views by real touch events and records what each screen shows. tap checks a view the way
 * a finger would reach it (shown, non-zero size, centre on the display, and the topmost touchable
 * view there according to hit), then sends a down and an up at that centre through the root view,
 * idling the main looper between steps. show prints the visible view tree with place and size and
 * saves a PNG of the root. All positions come from getLocationOnScreen, so hit, tap and print
 * share one coordinate space.
 */
package walk;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Touches a screen as a person would, for the walks from each program's start (run with native graphics on a
 * 360 x 740 dp phone): a control must have a size, lie on the screen and be the view that a touch at its centre
 * reaches. Each screen's views, with their size and place, can be printed, and a picture of it saved under
 * target/walk.
 */
public final class Walk {
    /**
     * Only static helpers; no instances.
     */
    private Walk() {
    }

    /** After a person's pause, scrolls v into view as a finger would, checks that a touch at its centre reaches it, and taps it there. */
    public static void tap(View v) {
        assertTrue(name(v) + " is not shown", v.isShown());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a person's pace: the screens take no second tap within a second
        // Asks scrolling parents to bring the whole view on screen at once, without an animated
        // scroll.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Read after the scroll has settled; a zero-sized view cannot be touched.
        assertTrue(name(v) + " is 0 px: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        View root = v.getRootView();
        int[] at = place(v);
        int[] origin = place(root);
        // The centre, e.g. a 200x48 view at 40,600 gives 140,624.
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        // The root window's area clipped to the display's pixels, so a window reaching past the
        // display counts only where it is visible.
        Rect screen = new Rect(origin[0], origin[1], origin[0] + root.getWidth(), origin[1] + root.getHeight());
        screen.intersect(0, 0, v.getResources().getDisplayMetrics().widthPixels,
                v.getResources().getDisplayMetrics().heightPixels);
        assertTrue(name(v) + " at " + x + "," + y + " is off the screen " + screen, screen.contains(x, y));
        View hit = hit(root, x, y);
        // Passes if the hit is v or inside v, or if v is not clickable and the hit is an ancestor
        // that takes the touch, such as a clickable row around a label.
        assertTrue(name(v) + " is covered by " + (hit == null ? "nothing touchable" : name(hit)),
                hit != null && (contains(v, hit) || !v.isClickable() && contains(hit, v)));
        long down = SystemClock.uptimeMillis();
        // Event coordinates are relative to the root: with a dialog root at 20,300, the centre
        // 140,624 becomes 120,324.
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - origin[0], y - origin[1], 0);
        root.dispatchTouchEvent(event);
        // 50 ms between down and up, a plain tap; the same event object is reused for the up and
        // recycled after.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        event.setAction(MotionEvent.ACTION_UP);
        root.dispatchTouchEvent(event);
        event.recycle();
        // Time for click handlers and the work they post.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** The topmost touchable view at this point of the screen, in the order that touches are handed down. */
    static View hit(View view, int x, int y) {
        int[] at = place(view);
        // x and y are screen coordinates; an invisible or out-of-bounds view excludes its whole
        // subtree, and the right and bottom edges are exclusive.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
            // The sort is stable, so walking from the end tries the highest z first and, among
            // equal z, the later child, which is drawn on top.
            children.sort(Comparator.comparingDouble(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = hit(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        // With no touchable child at the point, the view counts only if it is clickable or
        // long-clickable; otherwise null lets its parent claim the touch.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean contains(View outer, View inner) {
        // Walks up the parents while they are views; the window's non-view parent ends the walk.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }

    private static int[] place(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at;
    }

    /**
     * Class name, id entry name and text, e.g. Button #btnLogin with its label; ids that are not
     * resources make the lookup throw and are printed as numbers.
     */
    static String name(View v) {
        String id = v.getClass().getSimpleName();
        if (v.getId() != View.NO_ID) {
            try {
                id += " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id += " #" + v.getId();
            }
        }
        return v instanceof TextView ? id + " \"" + ((TextView) v).getText() + "\"" : id;
    }

    /** Prints each shown view of this window with its place and size, and saves a picture of it. */
    public static void show(View anyView, String screen) throws IOException {
        // The window's root, so any of its views prints and pictures the whole window.
        View root = anyView.getRootView();
        System.out.println("== " + screen);
        print(root, "");
        // Relative to the working directory the tests run in.
        File dir = new File("target/walk");
        dir.mkdirs();
        // The picture is the root's size, which must be non-zero for createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + ".png"))) {
            // PNG is lossless; the quality value is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped with their children, the same rule hit uses.
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = place(view);
        System.out.println(indent + name(view) + " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
