/*
 * Collects caption text for one cue: characters go into a current line capped at 32, finished
 * lines wait in textLines, and style entries mark where underline, italic and color change. build
 * trims every line to the width left after column plus indent, joins them with newlines, appends
 * the current line as rendered by buildSpannedText, then derives a horizontal fraction, alignment
 * and row for the Cue.
 */
package app.captions;

import subtitles.Cue;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CueBuilder {
    public int column;
    public int indent;
    public int mode;
    /**
     * Row value, 15 by default, which build turns into -2 because rows above 7 have 17 subtracted.
     */
    public int position;
    public int rowCount;
    public final ArrayList<SpanEntry> styleSpans = new ArrayList<>();
    public final ArrayList<CharSequence> textLines = new ArrayList<>();
    public final StringBuilder textBuffer = new StringBuilder();

    public CueBuilder(int mode, int rowCount) {
        this.mode = mode;
        this.styleSpans.clear();
        this.textLines.clear();
        this.textBuffer.setLength(0);
        this.position = 15;
        this.column = 0;
        this.indent = 0;
        this.rowCount = rowCount;
    }

    public final boolean isEmpty() {
        return this.styleSpans.isEmpty() && this.textLines.isEmpty() && this.textBuffer.length() == 0;
    }

    /**
     * Characters past the 32nd are dropped silently, so the current line never grows beyond 32.
     */
    public final void appendChar(char c) {
        if (this.textBuffer.length() < 32) {
            this.textBuffer.append(c);
        }
    }

    public final void deleteLastChar() {
        int bufferLen = this.textBuffer.length();
        if (bufferLen <= 0) {
            return;
        }
        this.textBuffer.delete(bufferLen - 1, bufferLen);
        // Pull back the spans that started at the removed position.
        for (int i = this.styleSpans.size() - 1; i >= 0; i--) {
            // Only trailing entries sitting exactly at the old end move back by one, and the first
            // entry elsewhere stops the walk; buffer "ab" with entries at 0 and 2 becomes "a" with
            // entries at 0 and 1.
            SpanEntry entry = this.styleSpans.get(i);
            if (entry.position != bufferLen) {
                return;
            }
            entry.position = bufferLen - 1;
        }
    }

    public final Cue build(int alignment) {
        // Width left for text is 32 minus column and indent; column 4 with indent 0 leaves 28
        // characters per line.
        int horizontalOffset = this.column + this.indent;
        int maxChars = 32 - horizontalOffset;

        SpannableStringBuilder fullText = new SpannableStringBuilder();
        for (int i = 0; i < this.textLines.size(); i++) {
            CharSequence line = this.textLines.get(i);
            if (line.length() > maxChars) {
                line = line.subSequence(0, maxChars);
            }
            fullText.append(line);
            fullText.append('\n');
        }
        CharSequence buffered = buildSpannedText();
        if (buffered.length() > maxChars) {
            buffered = buffered.subSequence(0, maxChars);
        }
        fullText.append(buffered);

        if (fullText.length() == 0) {
            return null;
        }

        int remaining = maxChars - fullText.length();
        int absOffset = horizontalOffset - remaining;

        // Integer.MIN_VALUE asks for an automatic choice, made only in mode 2; offset 10 with 20
        // characters leaves remaining 2 and absOffset 8, so 2 is picked.
        if (alignment == Integer.MIN_VALUE) {
            if (this.mode == 2 && (Math.abs(absOffset) < 3 || remaining < 0)) {
                alignment = 1;
            } else if (this.mode == 2 && absOffset > 0) {
                alignment = 2;
            } else {
                alignment = 0;
            }
        }

        float fraction;
        // Alignment 1 sits at 0.5, 2 places by the end (remaining 2 gives 30/32*0.8+0.1 = 0.85),
        // others place by the start (offset 4 gives 0.2).
        if (alignment == 1) {
            fraction = 0.5f;
        } else if (alignment == 2) {
            fraction = ((32 - remaining) / 32.0f) * 0.8f + 0.1f;
        } else {
            fraction = (horizontalOffset / 32.0f) * 0.8f + 0.1f;
        }

        int adjustedPosition = this.position;
        // Lower rows in mode 1 move up by rowCount-1, so position 3 with 3 rows gives 1.
        if (adjustedPosition > 7) {
            adjustedPosition -= 17;
        } else if (this.mode == 1) {
            adjustedPosition -= this.rowCount - 1;
        }

        Layout.Alignment algn = Layout.Alignment.ALIGN_NORMAL;

        return new Cue(fullText, algn, null, null,
                adjustedPosition, 1, Integer.MIN_VALUE,
                fraction, alignment, Integer.MIN_VALUE,
                -3.4028235E38f, -3.4028235E38f, -3.4028235E38f,
                false, -16777216, Integer.MIN_VALUE, 0.0f);
    }

    /**
     * Renders textBuffer with spans from styleSpans, opening a span where a style turns on and
     * closing it where it turns off, all with flag 33, exclusive at both ends.
     */
    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannable = new SpannableStringBuilder(this.textBuffer);
        int len = spannable.length();

        int underlineStart = -1;
        int italicStart = -1;
        int colorStart = 0;
        int color = -1;
        boolean italic = false;
        int nextColor = -1;

        for (int i = 0; i < this.styleSpans.size(); i++) {
            SpanEntry entry = this.styleSpans.get(i);
            boolean u = entry.underline;
            int styleVal = entry.style;
            // Style 8 keeps the previous style, style 7 is italic with the previous color.
            if (styleVal != 8) {
                italic = styleVal == 7;
                if (styleVal != 7) {
                    nextColor = ColorTable.COLORS[styleVal];
                }
            }
            // An entry covers up to the next entry's position; zero-width entries still change the
            // italic and color state above but open or close no span.
            int start = entry.position;
            int end = i + 1 < this.styleSpans.size() ? this.styleSpans.get(i + 1).position : len;

            if (start != end) {
                if (underlineStart != -1 && !u) {
                    spannable.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                    underlineStart = -1;
                } else if (underlineStart == -1 && u) {
                    underlineStart = start;
                }

                if (italicStart != -1 && !italic) {
                    spannable.setSpan(new StyleSpan(2), italicStart, start, 33);
                    italicStart = -1;
                } else if (italicStart == -1 && italic) {
                    italicStart = start;
                }

                // A color of -1 counts as having no open span, so no span is closed for it.
                if (nextColor != color) {
                    if (color != -1) {
                        spannable.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
                    }
                    color = nextColor;
                    colorStart = start;
                }
            }
        }

        // Spans still open at the end run to the buffer length unless they would be empty.
        if (underlineStart != -1 && underlineStart != len) {
            spannable.setSpan(new UnderlineSpan(), underlineStart, len, 33);
        }
        if (italicStart != -1 && italicStart != len) {
            spannable.setSpan(new StyleSpan(2), italicStart, len, 33);
        }
        if (colorStart != len && color != -1) {
            spannable.setSpan(new ForegroundColorSpan(color), colorStart, len, 33);
        }
        return new SpannableString(spannable);
    }
}
