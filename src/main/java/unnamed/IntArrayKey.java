/*
 * Wraps an int array as a key with value-based equals and hashCode; the constructor copies the
 * array, so later changes by the caller do not alter a stored key.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayKey {
    public final int[] values;

    public IntArrayKey(final int[] array) {
        this.values = array.clone();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntArrayKey)) {
            return false;
        }
        final IntArrayKey key = (IntArrayKey)other;
        return Arrays.equals(this.values, key.values);
    }

    @Override
    public final int hashCode() {
        final int[] values = this.values;
        if (values == null) {
            return 0;
        }
        int i = values.length;
        int hash = i + 1;
        while (--i >= 0) {
            // Walks from the last element to the first; e.g. [2, 3] starts at 3, then 3*257^3 =
            // 768, then 768*257^2 = 197378.
            hash = hash * 257 ^ values[i];
        }
        return hash;
    }
}
