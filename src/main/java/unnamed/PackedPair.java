/*
 * Holds two ints in one long, with equality, hashing and an "(a, b)" style text form all based on
 * the packed bits.
 */
package unnamed;

public final class PackedPair {
    public final long packed;

    public PackedPair(long j) {
        this.packed = j;
    }

    // High 32 bits hold the first value, low 32 bits the second.
    public static long pack(int i6, int i8) {
        // The mask stops a negative second value from filling the high half: pack(1, -1) gives
        // high bits 1 and low bits 0xFFFFFFFF.
        return ((long) i6 << 32) | (i8 & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedPair) && this.packed == ((PackedPair) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        long j = this.packed;
        // The arithmetic shift then int cast recovers the first value, and the mask recovers the
        // second, so pack(1, -1) prints its parts as 1 and -1.
        return CommonHelpers.appendAndClose(sb.append((int) (j >> 32)).append(", "), (int) (j & 4294967295L), ')');
    }
}
