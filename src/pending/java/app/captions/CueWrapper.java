/*
 * Pairs a Cue built from the given text, alignment and numbers with a separate line value stored
 * alongside it.
 */
package app.captions;

import functions.SwitchFunction;

import subtitles.Cue;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CueWrapper {
    public static final SwitchFunction CUE_POOL = new SwitchFunction(18);
    public final int line;
    public final Cue cue;

    public CueWrapper(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        boolean hasWindowColor = z;
        if (!hasWindowColor) {
            // Without the window color flag the color argument becomes -16777216 (0xFF000000),
            // whatever was passed.
            i3 = -16777216;
        }
        this.cue = new Cue(spannableStringBuilder, alignment, null, null,
                f, 0, i, f2, i2, Integer.MIN_VALUE,
                -3.4028235E38f, -3.4028235E38f, -3.4028235E38f,
                hasWindowColor, i3, Integer.MIN_VALUE, 0.0f);
        this.line = i4;
    }
}
