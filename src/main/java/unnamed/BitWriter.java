package unnamed;

import org.landevia.app.tigerduck.data.sharing.ClassTableShareCode;

/**
 * Writes the bit string of a class-table share code, most significant bit first (the writing side
 * of BitReader; ClassTableShareCode.writeLevel).
 */
public final class BitWriter {
    public final StringBuilder bits = new StringBuilder();

    /** Appends the low {@code count} bits of {@code value}. */
    public final void writeBits(int count, long value) {
        for (int shift = count - 1; shift >= 0; shift--) {
            this.bits.append(((value >>> shift) & 1L) == 0L ? '0' : '1');
        }
    }

    /**
     * A number of at least 1 in the Elias gamma code BitReader.readBounded reads: as many zero
     * bits as the number has bits after its leading 1, then the number itself.
     */
    public final void writeBounded(long value) {
        int zeros = 63 - Long.numberOfLeadingZeros(value);
        writeBits(zeros, 0L);
        writeBits(zeros + 1, value);
    }

    /**
     * An ascending set of indices below {@code size} as BitReader.readIndexSet reads it: its count
     * plus one, then its rank among the sets of that count in lexicographic order.
     */
    public final void writeIndexSet(int size, java.util.List<Integer> indices) {
        int k = indices.size();
        writeBounded(((long) k) + 1L);
        long rank = 0L;
        int next = 0;
        int remaining = k;
        for (int index : indices) {
            // Every set starting with a smaller candidate ranks below this one.
            for (; next < index; next++) {
                rank += ClassTableShareCode.combinations(size - next - 1, remaining - 1);
            }
            next = index + 1;
            remaining--;
        }
        writeBits(64 - Long.numberOfLeadingZeros(ClassTableShareCode.combinations(size, k) - 1L), rank);
    }
}
