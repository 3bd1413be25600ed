package unnamed;

import androidx.media3.common.util.Assertions;

/** media3's index check (Assertions.checkIndex), under the name the callers use. */
public final class RangeChecks {

    private RangeChecks() {
    }

    /** The index itself when it lies in 0..limit-1, else IndexOutOfBoundsException. */
    public static int checkIndex(int index, int limit) {
        return Assertions.checkIndex(index, 0, limit);
    }
}
