/*
 * Excludes the popup's whole area, from the origin to width by height, from system gestures using
 * a one-rectangle list.
 */
package app.ui.compose2;

import android.graphics.Rect;

import common.CampaignPolicy;

public final class GestureExclusionRects extends GestureExclusionApplier {
    @Override
    public void applyExclusionRects(PopupLayout view, int width, int height) {
        view.setSystemGestureExclusionRects(CampaignPolicy.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
