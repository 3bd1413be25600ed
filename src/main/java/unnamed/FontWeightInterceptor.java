/*
 * Wraps one font weight adjustment as a platform font resolve interceptor. Equality, hashing and
 * the string form depend only on that integer, so two instances with the same adjustment are
 * interchangeable as map keys.
 */
package unnamed;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

/**
 * Font resolve interceptor that carries a font weight adjustment.
 */
public final class FontWeightInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test rejects null and other types, so equals never throws.
        if (!(obj instanceof FontWeightInterceptor)) return false;
        FontWeightInterceptor other = (FontWeightInterceptor) obj;
        return this.fontWeightAdjustment == other.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return HashMix.formatInt(fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
