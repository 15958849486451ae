/*
 * Measure policy that ignores its children and constraints, copies a fixed layout direction into
 * the popup view on every measure pass, and reports a zero-sized layout with no-op placement.
 */
package app.ui.compose2;

import java.util.List;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.LayoutDirection;

public final class DirectionMeasurePolicy implements MeasurePolicy {
    public final PopupLayout view;
    public final LayoutDirection layoutDirection;

    public DirectionMeasurePolicy(PopupLayout view, LayoutDirection layoutDirection) {
        this.view = view;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Runs on each measure, so direction changes reach the view whenever layout recomputes.
        this.view.setParentLayoutDirection(this.layoutDirection);
        return MeasureScope.layout(scope, 0, 0, PlacementLambdas.noOpPlacement);
    }
}
