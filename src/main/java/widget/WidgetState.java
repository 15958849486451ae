/*
 * A single process-wide static int, 0 until some code assigns it.
 */
package widget;

/**
 * Initialised before the default CTA view draws its states.
 */
public final class WidgetState {
    public static int value;
}
