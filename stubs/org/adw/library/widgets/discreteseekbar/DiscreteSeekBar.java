// Stand-in for the discrete-seekbar library (org.adw.library.widgets.discreteseekbar), which no
// package registry serves: the framework's SeekBar with the library's numeric transformer, which
// turns a step into the number that the bar stands for, and its custom typeface for that number.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * This extends the framework SeekBar, while the library's DiscreteSeekBar is a View that draws its
 * own track, thumb and indicator; the transformer here is only stored and never shapes what is
 * shown.
 */
public class DiscreteSeekBar extends SeekBar {

    public static abstract class NumericTransformer {
        public abstract int transform(int value);

        public String transformToString(int value) {
            return String.valueOf(value);
        }

        public boolean useStringTransform() {
            return false;
        }
    }

    private static class DefaultNumericTransformer extends NumericTransformer {
        @Override
        public int transform(int value) {
            return value;
        }
    }

    private NumericTransformer numericTransformer = new DefaultNumericTransformer();
    /** The library draws the indicator's number in this typeface; this stand-in has no indicator. */
    private Typeface customTypeface;

    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NumericTransformer getNumericTransformer() {
        return numericTransformer;
    }

    public void setNumericTransformer(NumericTransformer transformer) {
        numericTransformer = transformer != null ? transformer : new DefaultNumericTransformer();
    }

    public void setCustomTypeface(Typeface typeface) {
        customTypeface = typeface;
    }
}
