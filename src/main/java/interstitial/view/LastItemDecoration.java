/*
 * Adds horizontal divider offsets between list items but none after the last one.
 */
package interstitial.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that leaves no offset after the last item.
 */
public final class LastItemDecoration extends DividerItemDecoration {
    public LastItemDecoration(Context context) {
        super(context, HORIZONTAL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A missing holder maps to -1. With 5 items, only position 4 gets an empty rect; with 0
        // items, -1 equals the count minus one, so the rect is cleared as well.
        if ((holder != null ? holder.getAbsoluteAdapterPosition() : -1) == state.getItemCount() - 1) {
            outRect.setEmpty();
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

}
