/*
 * Text span that applies a fixed letter spacing given in pixels, converting it into the em units
 * Paint.setLetterSpacing expects, both when drawing and when measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        float textSize = paint.getTextSize();
        // One em is the text size times the horizontal scale; spacing 2 with size 16 and scale 1
        // gives 2 / 16 = 0.125 em.
        float scaledSize = paint.getTextScaleX() * textSize;
        // A zero size would divide to infinity or NaN, so the paint's existing spacing is left
        // unchanged.
        if (scaledSize == 0.0F) {
            return;
        }
        paint.setLetterSpacing(this.letterSpacing / scaledSize);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        // Uses the same conversion as updateDrawState, so measured widths match drawn ones.
        float textSize = paint.getTextSize();
        float scaledSize = paint.getTextScaleX() * textSize;
        if (scaledSize == 0.0F) {
            return;
        }
        paint.setLetterSpacing(this.letterSpacing / scaledSize);
    }
}
