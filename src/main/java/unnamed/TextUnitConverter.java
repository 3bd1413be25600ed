/*
 * Function that accepts a Density, ignores its value, and returns a ColorMath built from the
 * stored size rounded to an int.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import kotlin.math.MathKt;

public final class TextUnitConverter implements Function1 {
    public final float size;

    public TextUnitConverter(float f) {
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Density) obj).getClass();
        // roundToInt rounds ties upward and throws on NaN. The mask keeps only the int's 32 bits,
        // so 12.6 gives 13 and -3.0 gives 0xFFFFFFFD rather than a sign-extended long.
        long packed = MathKt.roundToInt(this.size) & 0xffffffffL;
        return new ColorMath(packed);
    }
}
