/*
 * Function2 that re-invokes CardLayout.render with captured arguments: progress, an hqa value,
 * stroke width, corner radius, an enabled flag and two flag masks. The first argument supplies the
 * Composer, and the second is only cast and null-checked.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ShimmerBorderContent implements Function2 {
    public final float progress;
    public final hqa colors;
    public final float strokeWidth;
    public final float cornerRadius;
    public final boolean enabled;
    public final short changedFlags;
    public final byte defaultFlags;

    public ShimmerBorderContent(float f, hqa colorScheme, float f2, float f8, boolean z8, int i6, int i8) {
        this.progress = f;
        this.colors = colorScheme;
        this.strokeWidth = f2;
        this.cornerRadius = f8;
        this.enabled = z8;
        // Both masks are taken as int and kept narrowed, the change mask to short and the default
        // mask to byte.
        this.changedFlags = (short) i6;
        this.defaultFlags = (byte) i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored change mask is set before ChangedBits.changedFlags, as in
        // ContentWrapper; for example, a stored 6 becomes 7.
        int iChangedFlags = ChangedBits.changedFlags(this.changedFlags | 1);
        CardLayout.render(this.progress, this.colors, this.strokeWidth, this.cornerRadius, this.enabled, composer, iChangedFlags, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
