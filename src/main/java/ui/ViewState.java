/*
 * One static int shared by the whole process; it reads 0 until code sets it.
 */
package ui;

/**
 * Initialised before the default CTA view draws its states.
 */
public final class ViewState {
    public static int value;
}
