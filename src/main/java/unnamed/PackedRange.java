/*
 * A text range packed into one long, with the first offset in the high 32 bits and the second in
 * the low 32 bits. The static helpers work on the raw long. start and end are the smaller and
 * larger offsets, so a reversed range still reports ordered bounds.
 */
package unnamed;

public final class PackedRange {
    public static final int DEFAULT_INDEX = 0;
    public static final long Zero = com.google.crypto.tink.shaded.protobuf.n.m(0, 0);
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    public static final boolean contains(final long $this$contains, final long other) {
        // Uses the non-short-circuit &. For example, (2,8) contains (8,3) because 2 <= 3 and 8 <=
        // 8.
        return start($this$contains) <= start(other) & end(other) <= end($this$contains);
    }

    public static boolean equalsImpl(final Object a, final long b) {
        return a instanceof PackedRange && b == ((PackedRange) a).packed;
    }

    public static final boolean packedEquals(final long a, final long b) {
        return a == b;
    }

    public static final boolean isCollapsed(final long $this$isCollapsed) {
        // A range is collapsed when both offsets are equal, in either order.
        return ((int) ($this$isCollapsed >> 32)) == ((int) ($this$isCollapsed & 4294967295L));
    }

    public static final int length(final long $this$length) {
        // The length is never negative because end is at least start. For example, packed (7,3)
        // gives 7 - 3 = 4.
        return end($this$length) - start($this$length);
    }

    public static final int end(final long $this$end) {
        return Math.max((int) ($this$end >> 32), (int) ($this$end & 4294967295L));
    }

    public static final int start(final long $this$start) {
        return Math.min((int) ($this$start >> 32), (int) ($this$start & 4294967295L));
    }

    public static final boolean isReversed(final long $this$isReversed) {
        // A range is reversed when the first offset exceeds the second, as in (7,3).
        return ((int) ($this$isReversed >> 32)) > ((int) ($this$isReversed & 4294967295L));
    }

    public static String toText(final long $this$toText) {
        // The offsets are printed in stored order, not sorted.
        return StringFormatting.concat("TextRange(", (int) ($this$toText >> 32), ", ", (int) ($this$toText & 4294967295L), ")");
    }

    @Override
    public final boolean equals(final Object that) {
        return PackedRange.equalsImpl(that, packed);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return PackedRange.toText(this.packed);
    }
}
