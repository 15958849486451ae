/*
 * Constant holder, not instantiable, with one flag starting true.
 */
package config;

/** The offerwall's settings before its first init answer. */
public final class Defaults {
    /** Offers open their detail screen first. */
    public static final boolean INITIAL_AD_DETAIL = true;

    private Defaults() {
    }
}
