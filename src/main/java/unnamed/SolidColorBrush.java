/*
 * Brush that paints one packed colour, with equality and hashing based on that value.
 */
package unnamed;

import android.graphics.Shader;
import androidx.compose.ui.graphics.Brush;

public final class SolidColorBrush extends Brush {
    public final long value;

    public SolidColorBrush(long color) {
        this.value = color;
    }

    /**
     * Paint alpha is reset to 1 and the requested alpha is folded into the colour instead, so a
     * colour with alpha 0.8 drawn at 0.5 gets alpha 0.4. Any shader is cleared because an Android
     * Paint shader would override the plain colour.
     */
    @Override // unnamed.Brush
    public final void applyTo(float alpha, long size, CaptureCallback2 paint) {
        paint.setAlpha(1.0f);
        long color = this.value;
        paint.setColor(alpha != 1.0f ? Colors.withAlpha(Colors.alpha(color) * alpha, color) : color);
        if (((Shader) paint.shader) != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SolidColorBrush) && LongComparisons.areEqual(this.value, ((SolidColorBrush) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextJoiner.join("SolidColor(value=", Colors.format(this.value), ")");
    }
}
