/*
 * Line height span that forces each line it covers to ceil(lineHeight) pixels. It scales the font
 * descent in proportion and sets the ascent the full height above it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        super();
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        final int oldHeight = fm.descent - fm.ascent;
        // A zero or negative height would divide by zero or flip the sign, so such metrics are
        // left unchanged.
        if (oldHeight <= 0) {
            return;
        }
        final var newHeight = (int) (float) Math.ceil(this.lineHeight);
        // For ascent -16 and descent 4 (height 20) with lineHeight 30, the ratio is 1.5, the
        // descent becomes 6 and the ascent becomes 6 - 30 = -24.
        final var ratio = (newHeight * 1.0f) / oldHeight;
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - newHeight;
    }
}
