package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's scatter-table helpers (ScatterMapKt), under the name the callers use. */
public final class ScatterTables {

    /** The metadata of an empty table (ScatterMapKt.EmptyGroup). */
    public static final long[] EMPTY_METADATA = ScatterMapKt.EmptyGroup;

    private ScatterTables() {
    }

    /** The table capacity that holds the given number of entries (ScatterMapKt.unloadedCapacity). */
    public static int adjustCapacity(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }

    /** The capacity rounded to the next 2^n - 1 (ScatterMapKt.normalizeCapacity). */
    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }
}
