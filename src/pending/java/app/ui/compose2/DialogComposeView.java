/*
 * Compose host view for a dialog window that renders a swappable composable and sizes the window
 * to its content. The content state starts as the overlay composable, and a reads it on each
 * composition. e resizes the window to the first child after layout, while f caps measurement to
 * the screen size unless useSuperMeasure is set.
 */
package app.ui.compose2;

import app.slider.ContentRestarter;
import functions.Function2;
import math.LazyKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerLocals;
import runtime.ScopeUpdate;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class DialogComposeView extends androidx.compose.ui.platform.AbstractComposeView implements WindowProvider {
    public final Window window;
    public boolean useSuperMeasure;
    public boolean shouldCreateComposition;
    public final ParcelableSnapshotMutableState content;

    public DialogComposeView(Context context, Window window) {
        super(context, null, 0);
        this.window = window;
        // Held as snapshot state, so replacing the value makes compositions that read it run
        // again.
        this.content = ComposerLocals.mutableStateOf(OverlayComposables.content, ComposerEmpty.DEFAULT);
    }

    @Override
    public final void a(int changed, Composer composer) {
        // Argument is a fixed group key.
        composer.startRestartGroup(1735448596);
        ((Function2) this.content.getValue()).invoke(composer, 0);
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets the composer rerun this content later with the same changed flags and this
            // view.
            scopeUpdate.updateBlock = new ContentRestarter(changed, 3, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        // Stays false unless other code sets the public field, because the constructor never
        // assigns it.
        return this.shouldCreateComposition;
    }

    @Override
    public final void e(int left, int top, int right, int bottom, boolean changed) {
        super.e(left, top, right, bottom, changed);
        View child = this.getChildAt(0);
        // Nothing is composed yet, so the window size is left unchanged.
        if (child == null) {
            return;
        }
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        // The dialog window follows the size of its content
        this.window.setLayout(width, height);
    }

    @Override
    public final void f(int widthMeasureSpec, int heightMeasureSpec) {
        // 1 << 31 is MeasureSpec.AT_MOST, so content may be smaller but never larger than the
        // screen; for example 360 dp at density 3.0 gives a 1080 px limit.
        if (this.useSuperMeasure) {
            super.f(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Limit the content to the screen size
            super.f(MeasureSpec.makeMeasureSpec(LazyKt.roundToInt((float)this.getContext().getResources().getConfiguration().screenWidthDp * this.getContext().getResources().getDisplayMetrics().density), 1 << 31), MeasureSpec.makeMeasureSpec(LazyKt.roundToInt((float)this.getContext().getResources().getConfiguration().screenHeightDp * this.getContext().getResources().getDisplayMetrics().density), 1 << 31));
        }
    }
}
