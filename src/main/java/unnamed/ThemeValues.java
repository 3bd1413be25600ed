/*
 * Bundles a color scheme, typography and shapes into one immutable value. The scheme is exposed
 * under four names and the typography under two, all pointing at the same objects. Equality,
 * hashing and text cover only the three stored parts plus the fixed motion scheme.
 */
package unnamed;
import androidx.compose.material3.Shapes;

public final class ThemeValues {

    public final ColorScheme2 colorScheme;
    public final ThemeTypography typography;
    public final Shapes shapes;
    /** The same scheme and type scale under the names some screens read. */
    public final ColorScheme2 colors;
    public final ColorScheme2 palette;
    public final ColorScheme2 scheme;
    public final ThemeTypography textStyles;

    public ThemeValues(ColorScheme2 colorScheme, ThemeTypography typography, Shapes shapes) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.colors = colorScheme;
        this.palette = colorScheme;
        this.scheme = colorScheme;
        this.textStyles = typography;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ThemeValues.class == obj.getClass()) {
            ThemeValues themeValues = (ThemeValues) obj;
            // The color scheme is compared by reference, while typography and shapes use areEqual,
            // so two distinct scheme objects make the values unequal. The alias fields need no
            // check because they hold these same references.
            return this.colorScheme == themeValues.colorScheme && kotlin.jvm.internal.Intrinsics.areEqual(this.typography, themeValues.typography) && kotlin.jvm.internal.Intrinsics.areEqual(this.shapes, themeValues.shapes);
        }
        return false;
    }

    // The motion scheme is always the fixed expressive one, so it is not stored per instance.
    @Override
    public final int hashCode() {
        int hashCode = this.colorScheme.hashCode();
        return MotionSpecs.Expressive.hashCode() + ((this.shapes.hashCode() + ((this.typography.hashCode() + (hashCode * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography + ", shapes=" + this.shapes + ", motionScheme=" + MotionSpecs.Expressive + ")";
    }
}
