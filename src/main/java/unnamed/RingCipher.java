/*
 * Turns an input into a fixed-layout byte array using randomness squeezed from a sponge. It builds
 * two sparse bit vectors and one dense random vector of degree bits over GF(2). The dense vector
 * is multiplied by the first sparse vector through RingTable.multiply, folded modulo x^degree
 * minus 1, and the second sparse vector is XORed in. process drives the whole flow and
 * sampleIndices draws both index sets. Index-dependent steps use arithmetic masks instead of
 * branches.
 */
package unnamed;

import java.util.Arrays;

public final class RingCipher {
    public final char degree;
    public final byte saltLength;
    public final short weight;
    public final short indexCapacity;
    /**
     * Fixed-point multiplier for sampleIndices. (candidate * reciprocal) >>> 32 must equal
     * candidate / degree or one less, or the reduction there is not exact.
     */
    public final int reciprocal;
    public final short bodyLength;
    public final RingTable table;
    public final int rejectionBound;

    public RingCipher(int degree, int firstUnused, int secondUnused, int saltLength, int weight, int indexCapacity, int reciprocal, int bodyLength) {
        this.degree = (char) degree;
        this.saltLength = (byte) saltLength;
        this.weight = (short) weight;
        this.indexCapacity = (short) indexCapacity;
        this.reciprocal = reciprocal;
        this.bodyLength = (short) bodyLength;
        this.table = new RingTable(degree);
        // largest multiple of degree below 2^24, used for rejection sampling
        this.rejectionBound = 16777216 / degree * degree;
    }

    /**
     * The output holds four parts in order: bytes 0 to 31 are the second digest half, then
     * bodyLength - 32 bytes of the result vector, then the first digest half, then saltLength salt
     * bytes. For example, bodyLength 100 and saltLength 16 give a 148-byte array.
     */
    public final byte[] process(byte[] input) {
        short bodyLength = this.bodyLength;
        int saltOffset = bodyLength + 32;
        byte saltLength = this.saltLength;
        byte[] output = new byte[saltOffset + saltLength];
        byte[] seed = new byte[32];
        byte[] digest = new byte[64];
        RingTable table = this.table;
        char degree = table.degree;
        int words = table.words;
        long[] sparse = new long[words];
        long[] dense = new long[words];
        TaggedPayload2 payload = new TaggedPayload2(input, saltLength);
        Sponge sponge = (Sponge) payload.sponge;
        sponge.squeeze(seed, 0, 32);
        sponge.squeeze(output, saltOffset, saltLength);
        // The 64-byte hash of the seed is split in two: the first 32 bytes reseed the sponge for
        // index sampling and the last 32 reseed it for the dense vector.
        Shake shake = new Shake(512, 0);
        shake.update(seed, 0, 32);
        shake.domain((byte) 2);
        shake.finish(digest, 0);
        sponge.init(sponge.rate);
        sponge.update(digest, 0, 32);
        short weight = this.weight;
        int[] first = sampleIndices(payload, weight);
        int[] second = sampleIndices(payload, weight);
        short capacity = this.indexCapacity;
        int[] wordIndex = new int[capacity];
        long[] bitMask = new long[capacity];
        for (int k = 0; k < weight; k++) {
            wordIndex[k] = first[k] >>> 6;
            bitMask[k] = 1L << (first[k] & 0x3f);
        }
        // expand the sparse index set into a bit vector without branching on secret data
        for (int w = 0; w < words; w++) {
            long acc = 0L;
            for (int k = 0; k < weight; k++) {
                int diff = w - wordIndex[k];
                // (diff | -diff) >> 31 is -1 for any nonzero diff and 0 when diff is 0, so its
                // complement keeps bitMask only in the word holding that index; index 70, for
                // example, sets bit 6 of word 1.
                acc |= bitMask[k] & ~((diff | -diff) >> 31);
            }
            sparse[w] = acc;
        }
        sponge.init(sponge.rate);
        sponge.update(digest, 32, 32);
        byte[] randomBytes = new byte[words << 3];
        // Only ceil(degree/8) bytes are squeezed and the rest of the buffer stays zero; the mask
        // below clears bits at or above degree in the last word.
        sponge.squeeze(randomBytes, 0, (degree + 7) / 8);
        for (int k = 0, offset = 0; k < words; k++, offset += 8) {
            dense[k] = CoreUtils.bytesToLong(randomBytes, offset);
        }
        dense[words - 1] &= (1L << (degree & 0x3f)) - 1L;
        long[] product = new long[table.productWords];
        int tableWords = table.words;
        RingTable.multiply(tableWords, dense, 0, sparse, 0, product, 0, new long[tableWords << 4], 0);
        // fold the upper half of the product back onto the lower half
        int shift = 64 - (degree & 0x3f);
        long topMask = -1L >>> shift;
        // Bit degree sits at bit degree&63 of word words-1. Each new word combines that carry
        // shifted right with the next product word shifted left, which moves bit degree+j down to
        // bit j, so the XOR that follows performs the reduction.
        long carry = product[words - 1];
        for (int k = 0; k < words; k++) {
            long next = product[words + k];
            dense[k] = next << shift | carry >>> -shift;
            carry = next;
        }
        for (int k = 0; k < words; k++) {
            dense[k] ^= product[k];
        }
        dense[words - 1] &= topMask;
        int[] wordIndex2 = new int[capacity];
        long[] bitMask2 = new long[capacity];
        for (int k = 0; k < weight; k++) {
            wordIndex2[k] = second[k] >>> 6;
            bitMask2[k] = 1L << (second[k] & 0x3f);
        }
        for (int k = 0; k < words; k++) {
            long value = dense[k];
            for (int m = 0; m < weight; m++) {
                int diff = k - wordIndex2[m];
                value ^= bitMask2[m] & ~((diff | -diff) >> 31);
            }
            dense[k] = value;
        }
        System.arraycopy(digest, 32, output, 0, 32);
        int bodyBytes = bodyLength - 32;
        int fullWords = bodyBytes >> 3;
        CoreUtils.longsToBytes(dense, 0, fullWords, output, 32);
        int rest = bodyBytes & 7;
        if (rest != 0) {
            long last = dense[fullWords];
            // A trailing partial word is written low byte first, so exactly bodyLength bytes are
            // filled; 45 body bytes, for example, give 5 full words and 5 leftover bytes.
            int position = bodyLength - rest;
            output[position] = (byte) last;
            for (int k = 1; k < rest; k++) {
                last >>>= 8;
                output[position + k] = (byte) last;
            }
        }
        System.arraycopy(digest, 0, output, bodyLength, 32);
        Arrays.fill(seed, (byte) 0);
        Arrays.fill(digest, (byte) 0);
        Arrays.fill(first, 0);
        Arrays.fill(second, 0);
        for (int k = 0; k < words; k++) {
            sparse[k] = 0L;
        }
        for (int k = 0; k < words; k++) {
            dense[k] = 0L;
        }
        return output;
    }

    // Constant-time rejection sampling of distinct indices below degree.
    public final int[] sampleIndices(TaggedPayload2 payload, int count) {
        // Each round reads a 24-bit little-endian candidate. accepted is -1 only if the candidate
        // is below rejectionBound and its residue differs from every filled slot. The residue then
        // goes into slot filled, and filled -= accepted advances by one.
        int[] indices = new int[indexCapacity];
        byte[] buffer = new byte[3];
        int accepted;
        for (int filled = 0; filled < count; filled -= accepted) {
            ((Sponge) payload.sponge).squeeze(buffer, 0, 3);
            int candidate = buffer[0] & 0xff | (buffer[1] & 0xff) << 8 | (buffer[2] & 0xff) << 16;
            accepted = candidate - rejectionBound >> 31;
            int quotient = (int) ((long) candidate * reciprocal >>> 32);
            char modulus = this.degree;
            // With quotient equal to candidate/degree or one less, this leaves the residue minus
            // degree or the residue itself, and the next line adds degree back when negative. For
            // example, degree 10, candidate 23 and quotient 2 give -7, then 3.
            int reduced = candidate - modulus - quotient * modulus;
            int index = reduced + (reduced >> 31 & modulus);
            for (int k = 0; k < count; k++) {
                int existing = indices[k];
                // Slots below filled turn the term to 0 on a match; slots at or beyond filled
                // contribute -1 and never reject.
                accepted &= (index - existing | existing - index) >> 31 | ~(k - filled >> 31);
            }
            for (int k = 0; k < count; k++) {
                int select = ~((k - filled | filled - k) >> 31) & accepted;
                indices[k] = indices[k] & ~select | select & index;
            }
        }
        Arrays.fill(buffer, (byte) 0);
        return indices;
    }
}
