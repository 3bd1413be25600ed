/*
 * Wraps a byte array as a ByteSequence that starts at position zero and answers size and byte
 * lookups straight from the array. Equality against another array-backed sequence first compares
 * sizes and any cached hashes that are nonzero, then walks both arrays byte by byte. Against other
 * sequence kinds it defers to their equals.
 */
package unnamed;

import java.util.Iterator;

public class ArrayByteSequence extends ByteSequence {
    public final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        // The inherited hash cache starts at zero, which equals reads as "not computed yet".
        hash = 0;
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte byteAtUnchecked(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyTo(int index, byte[] target) {
        // Copies the first index bytes into the start of target, so index is a count, not a
        // position.
        System.arraycopy(bytes, 0, target, 0, index);
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ByteSequence) || size() != ((ByteSequence) other).size()) {
            return false;
        }

        // Two empty sequences are equal without touching either array.
        if (size() == 0) {
            return true;
        }

        if (other instanceof ArrayByteSequence) {
            ArrayByteSequence that = (ArrayByteSequence) other;

            int thisHash = hash;
            int thatHash = that.hash;
            // Differing hashes settle inequality only when both have been computed; a zero on
            // either side means unknown, so the byte loop runs.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }

            int limit = size();
            if (limit > that.size()) {
                throw new IllegalArgumentException(
                        "Length too large: " + limit + size()
                );
            }

            if (limit > that.size()) {
                throw new IllegalArgumentException(
                        CodeHelpers.messageOf("Ran off end of other: 0, ", limit, ", ")
                                .append(that.size()).toString()
                );
            }

            byte[] thisBytes = bytes;
            byte[] thatBytes = that.bytes;

            int offset = getOffset();
            for (int i = 0, j = that.getOffset(); i < limit; i++, j++) {
                if (thisBytes[offset + i] != thatBytes[j]) {
                    return false;
                }
            }
            return true;

        } else {
            // Lets the other sequence type decide, so mixed comparisons follow that type's rules.
            return other.equals(this);
        }
    }
}
