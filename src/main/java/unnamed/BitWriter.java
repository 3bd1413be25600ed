package unnamed;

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
}
