/*
 * Holds the default theme color as a packed int, parsed once, and a second constant with the same
 * value.
 */
package com.eltetec.offerwall.core;

import android.graphics.Color;

/** The offerwall's default theme color, used until the host or the server sets one. */
public class ThemeColor {
    public static final int DEFAULT_COLOR = Color.parseColor("#3D7BF7");

    public static final int viewBinding = DEFAULT_COLOR;
}
