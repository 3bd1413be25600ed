package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range helpers of kotlin.ranges.RangesKt under a short name. */
public final class jj3 {
    private jj3() {
    }

    /** coerceIn. */
    public static int w(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn. */
    public static float v(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** until. */
    public static IntRange c0(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** step. */
    public static IntProgression b0(IntProgression progression, int step) {
        return RangesKt.step(progression, step);
    }
}
