/*
 * Box-style measure policy whose behaviour is chosen by mode. Both modes measure every child with
 * the incoming constraints and size the layout to the widest width and tallest height among them;
 * for children 100x40 and 80x60 the result is 100x60. Mode 0 falls back to the constraints'
 * minimum size when there are no children. Every other mode returns 0x0 for no children and
 * short-cuts a single child. The measured placeables are handed to a placement object for
 * positioning.
 */
package app.ui.compose2;

import app.callback.SinglePlacement;
import common.CampaignPolicy;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import scroll.ListPlacement;
import unit.Constraints;

import java.util.ArrayList;
import java.util.List;

public final class SizeMeasurePolicy implements MeasurePolicy {
    /**
     * Shared instances: MAX carries mode 0 and MIN mode 1; any mode other than 0 takes the default
     * branch.
     */
    public static final SizeMeasurePolicy MAX = new SizeMeasurePolicy(0);
    public static final SizeMeasurePolicy MIN = new SizeMeasurePolicy(1);
    public final int mode;

    public SizeMeasurePolicy(int n) {
        this.mode = n;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (this.mode) {
            case 0: {
                // Every child gets the same constraints, so one child's size never limits
                // another's.
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int index = 0; index < size; index++) {
                    placeables.add(((Measurable) measurables.get(index)).measure(constraints));
                }
                Object widest;
                if (placeables.isEmpty()) {
                    widest = null;
                } else {
                    widest = placeables.get(0);
                    int maxWidth = ((Placeable) widest).width;
                    int lastIndex = CampaignPolicy.lastIndex(placeables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = placeables.get(index);
                            int candidateWidth = ((Placeable) candidate).width;
                            // Strict comparison keeps the earliest child on ties, so equal widths
                            // leave the first one chosen.
                            if (maxWidth < candidateWidth) {
                                widest = candidate;
                                maxWidth = candidateWidth;
                            }
                            if (index == lastIndex) break;
                            ++index;
                        }
                    }
                }
                Placeable widestPlaceable = (Placeable) widest;
                // Without children the size falls back to the constraints
                int width = widestPlaceable != null ? widestPlaceable.width : Constraints.minWidth(constraints);
                // Height is searched separately, so width and height can come from different
                // children, as in the 100x60 example.
                Object tallest = null;
                if (!placeables.isEmpty()) {
                    tallest = placeables.get(0);
                    int maxHeight = ((Placeable) tallest).height;
                    int lastIndex = CampaignPolicy.lastIndex(placeables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = placeables.get(index);
                            int candidateHeight = ((Placeable) candidate).height;
                            if (maxHeight < candidateHeight) {
                                tallest = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) break;
                            ++index;
                        }
                    }
                }
                Placeable tallestPlaceable = (Placeable) tallest;
                // With constraints of minimum 0x0 and no children, the result is 0x0.
                int height = tallestPlaceable != null ? tallestPlaceable.height : Constraints.minHeight(constraints);
                // Placement mode 2 is specific to this branch; the default branch uses 3.
                return MeasureScope.layout(scope, width, height, new ListPlacement(placeables, 2));
            }
            default: {
                // No children reports zero size regardless of the constraints' minimum, unlike
                // mode 0.
                if (!(measurables.size() != 0)) {
                    return MeasureScope.layout(scope, 0, 0, PlacementLambdas.emptyPlacement);
                }
                if (!(measurables.size() != 1)) {
                    Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
                    // One child needs no comparison, so the layout takes that child's measured
                    // size directly.
                    return MeasureScope.layout(scope, placeable.width, placeable.height, new SinglePlacement(placeable, 5));
                }
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int index = 0; index < size; index++) {
                    placeables.add(((Measurable) measurables.get(index)).measure(constraints));
                }
                // Starting at 0 is safe because measured sizes are not negative; with 50x20 and
                // 30x70 the result is 50x70.
                int maxWidth = 0;
                int maxHeight = 0;
                int lastIndex = CampaignPolicy.lastIndex(placeables);
                if (0 <= lastIndex) {
                    int index = 0;
                    while (true) {
                        Placeable placeable = (Placeable) placeables.get(index);
                        maxWidth = Math.max(maxWidth, placeable.width);
                        maxHeight = Math.max(maxHeight, placeable.height);
                        if (index == lastIndex) break;
                        ++index;
                    }
                }
                // Maxima are tracked independently, so the size may match no single child.
                return MeasureScope.layout(scope, maxWidth, maxHeight, new ListPlacement(placeables, 3));
            }
        }
    }
}
