/*
 * Immutable wrapper that holds one Range reference, stored exactly as passed.
 */
package app.model;

public final class BoundsHolder {
    public final Range bounds;

    public BoundsHolder(Range bounds) {
        this.bounds = bounds;
    }
}
