/*
 * Immutable record grouping a Span, a BoundsHolder, a label and a raw item list, all stored by
 * reference with no validation.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpanGroup {
    public static final int NONE;

    public final Span span;
    public final BoundsHolder holder;
    public final String label;
    public final List items;

    static {
        // Assigned in the static block, so NONE is read at runtime rather than inlined as a
        // constant.
        NONE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * Parameter order (span, items, holder, label) differs from field order, so callers must pass
     * items second.
     */
    public SpanGroup(Span span,
                     List items,
                     BoundsHolder holder,
                     String label) {
        this.span = span;
        this.items = items;
        this.holder = holder;
        this.label = label;
    }
}
