package interstitial.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v0_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.y0_2;

/**
 * Item decoration that leaves no offset after the last item.
 */
public final class LastItemDecoration extends v_2 {
    public LastItemDecoration(Context context) {
        super(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, v0_2 state) {
        y0_2 holder = RecyclerView.getChildViewHolderInt(view);
        // A detached view yields position -1. That only matches when the count is 0, which also
        // clears the offsets.
        if ((holder != null ? holder.getAbsoluteAdapterPosition() : -1) == state.b() - 1) {
            outRect.setEmpty();
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

}
