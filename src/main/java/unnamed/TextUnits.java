package unnamed;
import androidx.compose.ui.unit.TextUnitKt;

/** Compose text units packed in longs (type bits above the float value bits), under the name some screens use. */
public final class TextUnits {
    private TextUnits() {
    }

    /** n.sp. */
    public static long sp(int n) {
        return TextUnitKt.getSp(n);
    }

    /** The unit scaled by factor: the same type bits with the value times factor. */
    public static long scale(float factor, long unit, long typeBits) {
        return TextUnitKt.pack(typeBits, value(unit) * factor);
    }

    /** The unit's float value. */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }
}
