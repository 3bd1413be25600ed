/*
 * Represents elements of a 113-bit binary field as two longs, word 0 holding the low bits, and
 * implements field arithmetic on them. Addition and subtraction are word-wise XOR. Products and
 * squares are formed unreduced in wider arrays and reduced to two words by CommonUtils.reduceGcm.
 * Inversion, square root and half-trace are built from squaring and multiplication, and operations
 * that change the value return a new element instead of altering this one.
 */
package unnamed;

import java.math.BigInteger;

public final class Gf2113FieldElement extends BinaryFieldElementBase {
    public final long[] words;

    public Gf2113FieldElement(BigInteger x) {
        // Rejects null, negative values and anything wider than 113 bits; for example 2^113 has
        // bitLength 114 and is refused.
        if (x == null || x.signum() < 0 || x.bitLength() > 113) {
            CoroutineErrors.illegalArgument("x value invalid for SecT113FieldElement");
            throw null;
        }

        this.words = ScheduledRunner.fromBigInteger(113, x);
    }

    @Override
    public final BorderRenderer addElement(BorderRenderer buddy) {
        // Characteristic 2 makes addition plain XOR with no carries, which is also why subtract
        // just calls addElement.
        long[] bw = ((Gf2113FieldElement) buddy).words;
        return new Gf2113FieldElement(new long[]{
                this.words[0] ^ bw[0],
                this.words[1] ^ bw[1]
        });
    }

    @Override
    public final int getTraceBit() {
        // Returns bit 0 of the low word as an int, the same bit that testBitZero reports as a
        // boolean.
        return (int) this.words[0] & 1;
    }

    @Override
    public final boolean testBitZero() {
        return (this.words[0] & 1L) != 0;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Sixteen bytes hold both words big-endian: word 1 fills bytes 0 to 7 and word 0 fills
        // bytes 8 to 15, and zero words are skipped because the array starts zeroed.
        byte[] bytes = new byte[16];
        for (int i = 0; i < 2; i++) {
            long word = this.words[i];
            if (word != 0L) {
                // Lower word goes to the end of the big-endian array.
                BytePacking.putLongBigEndian((1 - i) << 3, word, bytes);
            }
        }
        // Signum 1 keeps the result non-negative even when the top byte has its high bit set.
        return new BigInteger(1, bytes);
    }

    @Override
    public final boolean isOne() {
        return this.words[0] == 1L && this.words[1] == 0L;
    }

    @Override
    public final boolean isZero() {
        for (int i = 0; i < 2; ++i) {
            if (this.words[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final BorderRenderer multiply(BorderRenderer buddy) {
        long[] y = ((Gf2113FieldElement) buddy).words;
        long[] r = new long[2];
        CommonUtils.multiplyGcm(this.words, y, r);
        return new Gf2113FieldElement(r);
    }

    @Override
    public final BorderRenderer divide(BorderRenderer buddy) {
        // Division multiplies by the inverse, so dividing by zero reaches invert's zero case.
        return this.multiply(buddy.invert());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Gf2113FieldElement)) {
            return false;
        }
        long[] bigWords = ((Gf2113FieldElement) obj).words;
        for (int i = 1; i >= 0; --i) {
            if (this.words[i] != bigWords[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixing 113009 into the hash of both words keeps the hash dependent only on the words,
        // matching equals.
        return 113009 ^ ByteHashes.hashLongs(2, this.words);
    }

    @Override
    public final BorderRenderer halfTrace() {
        long[] tempLongArray113 = new long[2];
        long[] tempLongArray227 = new long[4];
        long[] copy = this.words;
        int i = 0;
        tempLongArray113[i] = copy[i];
        tempLongArray113[1] = copy[1];
        // round takes the values 1, 3, ..., 111, so there are 56 passes; each raises the running
        // value to the fourth power with two squarings and then adds x back.
        for (int round = 1; round < 113; round += 2) {
            AppHelpers2.expandSquare(
                    2,
                    tempLongArray113,
                    tempLongArray227
            );
            CommonUtils.reduceGcm(tempLongArray227, tempLongArray113);
            AppHelpers2.expandSquare(
                    2,
                    tempLongArray113,
                    tempLongArray227
            );
            CommonUtils.reduceGcm(tempLongArray227, tempLongArray113);
            // Starting from x, the value becomes x + x^4, then x + x^4 + x^16, and ends as the sum
            // of x^(4^i) for i from 0 to 56.
            tempLongArray113[i] ^= copy[i];
            tempLongArray113[1] ^= copy[1];
        }
        return new Gf2113FieldElement(tempLongArray113);
    }

    @Override
    public final BorderRenderer invert() {
        int index = 0;
        // The scan only looks for a nonzero word; zero has no inverse, so it falls through to
        // Preconditions.fail and returns null.
        while (index < 2) {
            if (this.words[index] != 0L) {
                long[] tv1 = new long[2];
                long[] tv2 = new long[2];
                long[] z = new long[2];

                long[] tmp0 = new long[4];
                // The chain computes x^(2^113 - 2), which is x's inverse. The first square and
                // multiply give x^3 and the next give x^7; squaring 3 times and multiplying gives
                // a run of 6 one-bits, and one more square and multiply makes 7.
                AppHelpers2.expandSquare(
                        2,
                        this.words,
                        tmp0
                );
                CommonUtils.reduceGcm(tmp0, tv1);
                CommonUtils.multiplyGcm(tv1, this.words, tv1);

                long[] tmp1 = new long[4];
                AppHelpers2.expandSquare(
                        2,
                        tv1,
                        tmp1
                );
                CommonUtils.reduceGcm(tmp1, tv1);
                CommonUtils.multiplyGcm(tv1, this.words, tv1);
                CommonUtils.squareGcmTimes(3, tv1, tv2);
                CommonUtils.multiplyGcm(tv2, tv1, tv2);

                long[] tmp2 = new long[4];
                AppHelpers2.expandSquare(
                        2,
                        tv2,
                        tmp2
                );
                CommonUtils.reduceGcm(tmp2, tv2);
                CommonUtils.multiplyGcm(tv2, this.words, tv2);
                // The run of ones doubles to 14, 28, 56 and then 112, and the final square turns
                // x^(2^112 - 1) into x^(2^113 - 2).
                CommonUtils.squareGcmTimes(7, tv2, tv1);
                CommonUtils.multiplyGcm(tv1, tv2, tv1);
                CommonUtils.squareGcmTimes(14, tv1, tv2);
                CommonUtils.multiplyGcm(tv2, tv1, tv2);
                CommonUtils.squareGcmTimes(28, tv2, tv1);
                CommonUtils.multiplyGcm(tv1, tv2, tv1);
                CommonUtils.squareGcmTimes(56, tv1, tv2);
                CommonUtils.multiplyGcm(tv2, tv1, tv2);

                long[] tmp3 = new long[4];
                AppHelpers2.expandSquare(
                        2,
                        tv2,
                        tmp3
                );
                CommonUtils.reduceGcm(tmp3, z);
                return new Gf2113FieldElement(z);
            }

            index += 1;
        }

        Preconditions.fail();
        return null;
    }

    @Override
    public final BorderRenderer multiplyAddOp(
            BorderRenderer a, BorderRenderer b, BorderRenderer c) {
        // Delegates to sumOfProducts, so it returns this*a + b*c.
        return this.sumOfProducts(a, b, c);
    }

    @Override
    public final BorderRenderer sumOfProducts(BorderRenderer a, BorderRenderer b, BorderRenderer c) {
        long[] ay = ((Gf2113FieldElement) a).words;
        long[] by = ((Gf2113FieldElement) b).words;
        long[] cy = ((Gf2113FieldElement) c).words;
        // Both products are XOR-accumulated unreduced and then reduced once at the end, which
        // saves a reduction compared with reducing each product.
        long[] tempLongArray226 = new long[4];
        long[] tempLongArray227_1 = new long[8];

        CommonUtils.multiplyPolynomials(this.words, ay, tempLongArray227_1);
        CommonUtils.xorLongs(tempLongArray226, tempLongArray227_1, tempLongArray226);

        long[] tempLongArray227_2 = new long[8];
        CommonUtils.multiplyPolynomials(by, cy, tempLongArray227_2);
        CommonUtils.xorLongs(tempLongArray226, tempLongArray227_2, tempLongArray226);

        long[] tempLongArray113 = new long[2];
        CommonUtils.reduceGcm(tempLongArray226, tempLongArray113);
        return new Gf2113FieldElement(tempLongArray113);
    }

    @Override
    public final BorderRenderer normalize() {
        return this;
    }

    @Override
    public final BorderRenderer flipBitZero() {
        // Flips only bit 0 of the low word, which in this field adds one to the element.
        return new Gf2113FieldElement(new long[]{
                this.words[0] ^ 1L,
                this.words[1]
        });
    }

    @Override
    public final BorderRenderer sqrt() {
        // Unshuffle rearranges the bits of each word; the halves are then joined into two words,
        // and the high one is folded back with fixed shifts before the result is built.
        long u0gc = AppHelpers2.unshuffle(this.words[0]);
        long u1gc = AppHelpers2.unshuffle(this.words[1]);

        long z0 = (u0gc >>> 32) | (u1gc & 0xFFFFFFFF00000000L);
        long z1 = (u1gc << 32) | (u0gc & 0xFFFFFFFFL);
        z1 ^= (z0 << 57) ^ (z0 << 5);
        z0 = (z0 >>> 7) ^ (z0 >>> 59);
        return new Gf2113FieldElement(new long[]{z1, z0});
    }

    @Override
    public final BorderRenderer square() {
        long[] z = new long[2];
        long[] tempLongArray = new long[4];
        AppHelpers2.expandSquare(2, this.words, tempLongArray);
        CommonUtils.reduceGcm(tempLongArray, z);
        return new Gf2113FieldElement(z);
    }

    @Override
    public final BorderRenderer squareAndMultiplyAdd(BorderRenderer a, BorderRenderer b) {
        // Computes this^2 + a*b by adding the expanded square and the unreduced product before a
        // single reduction.
        long[] ay = ((Gf2113FieldElement) a).words;
        long[] by = ((Gf2113FieldElement) b).words;
        long[] tempLongArray226_1 = new long[4];
        long[] tempLongArray = new long[4];

        AppHelpers2.expandSquare(2, this.words, tempLongArray);
        CommonUtils.xorLongs(tempLongArray226_1, tempLongArray, tempLongArray226_1);

        long[] tempLongArray227_2 = new long[8];
        CommonUtils.multiplyPolynomials(ay, by, tempLongArray227_2);
        CommonUtils.xorLongs(tempLongArray226_1, tempLongArray227_2, tempLongArray226_1);
        long[] z = new long[2];
        CommonUtils.reduceGcm(tempLongArray226_1, z);
        return new Gf2113FieldElement(z);
    }

    @Override
    public final BorderRenderer squareN(int n) {
        // n below 1 means no squaring at all, so this element itself is returned.
        if (n < 1) {
            return this;
        }
        long[] z = new long[2];
        CommonUtils.squareGcmTimes(n, this.words, z);
        return new Gf2113FieldElement(z);
    }

    @Override
    public final BorderRenderer subtract(BorderRenderer buddy) {
        return this.addElement(buddy);
    }

    /**
     * Keeps the given array itself, so later changes to it by the caller show up in this element.
     */
    public Gf2113FieldElement(long[] words) {
        this.words = words;
    }
}
