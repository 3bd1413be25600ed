package unnamed;

import kotlin.collections.ArraysKt;

/** Array copyInto, in the argument orders its callers use. */
public final class ArrayCopies {
    private ArrayCopies() {}

    /** source[start, end) into destination at destinationOffset. */
    public static long[] copy(long[] source, long[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    /** source[start, end) into destination at destinationOffset. */
    public static int[] copyInto(int destinationOffset, int start, int end, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
