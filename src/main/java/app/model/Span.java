/*
 * Immutable pair of long endpoints; the constructor does not enforce start <= end.
 */
package app.model;

public final class Span {
    public final long start;
    public final long end;

    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
