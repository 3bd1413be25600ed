package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.data.sharing.ClassTableShareCode;
import org.landevia.app.tigerduck.data.sharing.ClassTableShareCodeError;

/**
 * Reads the bit string of a class-table share code ('0' and '1' characters), most significant bit
 * first (ClassTableShareCode.decode). Reading past the end, or a value out of its bounds, makes the
 * code malformed.
 */
public final class BitReader {
    public final String bits;
    public final byte kind;
    /** How many bits have been read. */
    public int position;

    public BitReader(String bits, byte kind) {
        this.bits = bits;
        this.kind = kind;
    }

    /** The next {@code count} bits (at most 63) as an unsigned number. */
    public final long readBits(int count) {
        if (count < 0 || count > 63 || this.position + count > this.bits.length()) {
            throw malformed();
        }
        long value = 0L;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (this.bits.charAt(this.position++) == '1' ? 1L : 0L);
        }
        return value;
    }

    /**
     * A number from 1 to {@code max} in the Elias gamma code: n zero bits, then the number's n + 1
     * bits starting with its leading 1. Every caller reads a count or an offset plus one, so no
     * value is below 1.
     */
    public final long readBounded(long max) {
        int maxBits = 64 - Long.numberOfLeadingZeros(max);
        int zeros = 0;
        while (readBits(1) == 0L) {
            zeros++;
            if (zeros >= maxBits) {
                throw malformed();
            }
        }
        long value = (1L << zeros) | readBits(zeros);
        if (value > max) {
            throw malformed();
        }
        return value;
    }

    /**
     * A set of indices below {@code size}, in ascending order: its count (Elias gamma of the count
     * plus one, so an empty set can be written; at least 1 when {@code nonEmpty}), then the set's
     * rank among all sets of that count in lexicographic order, in just enough bits for
     * ClassTableShareCode.combinations(size, count) ranks.
     */
    public final List<Integer> readIndexSet(int size, boolean nonEmpty) {
        long count = readBounded(((long) size) + 1L) - 1L;
        if (nonEmpty && count == 0L) {
            throw malformed();
        }
        int k = (int) count;
        long total = ClassTableShareCode.combinations(size, k);
        long rank = readBits(64 - Long.numberOfLeadingZeros(total - 1L));
        if (rank >= total) {
            throw malformed();
        }
        List<Integer> indices = new ArrayList<>(k);
        int next = 0;
        for (int remaining = k; remaining > 0; remaining--) {
            // Skip every candidate whose sets (those starting with it) all rank below the rank left.
            while (true) {
                long withNext = ClassTableShareCode.combinations(size - next - 1, remaining - 1);
                if (rank < withNext) {
                    break;
                }
                rank -= withNext;
                next++;
            }
            indices.add(next);
            next++;
        }
        return indices;
    }

    private static RuntimeException malformed() {
        return BitReader.<RuntimeException>sneakyThrow(new ClassTableShareCodeError.Malformed());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
