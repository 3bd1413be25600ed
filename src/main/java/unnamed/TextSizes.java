package unnamed;
import androidx.compose.ui.unit.TextUnitKt;

/** Compose text sizes packed in longs, under the name some screens use. */
public final class TextSizes {
    private TextSizes() {
    }

    /** n.sp. */
    public static long packInt(int n) {
        return TextUnitKt.getSp(n);
    }
}
