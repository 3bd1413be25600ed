/*
 * Represents elements of the binary field with 571-bit elements as nine 64-bit words, least
 * significant word first, and maps each field operation onto the word-level routines in
 * ShareCodec. Every operation returns a new element. Wide products go into 18-word buffers and are
 * reduced once at the end. Addition and subtraction are both XOR, and the casts assume every
 * operand is also of this class.
 */
package unnamed;

import java.math.BigInteger;

public final class Gf2m571FieldElement extends AbstractFieldElement {
    public long[] words;
    public Gf2m571FieldElement() {}
    /**
     * Accepts only non-negative values of at most 571 bits; anything else, including null, is
     * rejected through CoroutineErrors.throwIllegalArgument.
     */
    public Gf2m571FieldElement(BigInteger x) {
        if ((x == null || x.signum() < 0 || x.bitLength() > 571)) {
            CoroutineErrors.throwIllegalArgument("x value invalid for SecT571FieldElement");
            throw null;
        }
        this.words = ScheduledRunner.toWords(571, x);
    }
    /**
     * Keeps the given array itself rather than a copy.
     */
    public Gf2m571FieldElement(long[] ts) {
        words = ts;
    }

    @Override
    public boolean isBinaryField() {
        return true;
    }

    @Override
    public BigInteger toBigInteger() {
        final long[] x = this.words;
        byte[] bs = new byte[72];
        // Word i is written big-endian at byte offset (8 - i) * 8, so word 8 fills bytes 0-7 and
        // word 0 fills bytes 64-71; zero words stay zero. The sign argument 1 keeps the result
        // non-negative.
        for (int i = 0; i < 9; i++) {
            long w = x[i];
            if (w != 0L) {
                BytePacking.putLongBigEndian(8 - i << 3, w, bs);
            }
        }
        return new BigInteger(1, bs);
    }

    @Override
    public int getFieldSize() {
        return 571;
    }

    @Override
    public ControlLauncher addElement(ControlLauncher b) {
        long[] z = new long[9];
        ShareCodec.add(this.words, ((Gf2m571FieldElement) b).words, z);
        return new Gf2m571FieldElement(z);
    }

    @Override
    public ControlLauncher flipBitZero() {
        final long[] v = this.words;
        final long[] w = new long[9];
        // Adding 1 in characteristic two flips bit 0, so 0 becomes 1 and 1 becomes 0.
        w[0] = v[0] ^ 1L;
        for (int i = 1; i < 9; ++i) {
            w[i] = v[i];
        }
        return new Gf2m571FieldElement(w);
    }

    @Override
    public ControlLauncher multiply(ControlLauncher b) {
        long[] z = new long[9];
        ShareCodec.multiply(this.words, ((Gf2m571FieldElement) b).words, z);
        return new Gf2m571FieldElement(z);
    }

    @SuppressWarnings({"ConstantValue", "UnreachableCode", "DuplicatedCode"})
    @Override
    public ControlLauncher invert() {
        // Raises the element to a fixed power through a constant chain of squarings and
        // multiplications; zero is rejected first because it has no inverse.
        long[] b = new long[9];
        long[] c = this.words;
        if (AppUtilsKt.isAllZero(c)) {
            Preconditions.zeroNotInvertible();
            return null;
        }
        long[] c2 = new long[9];
        long[] t1 = new long[9];
        long[] t2 = new long[9];
        ShareCodec.square(c, t2);
        ShareCodec.square(t2, c2);
        ShareCodec.square(c2, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.squareN(2, c2, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.multiply(c2, t2, c2);
        ShareCodec.squareN(5, c2, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.squareN(5, t1, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.squareN(15, c2, t1);
        ShareCodec.multiply(c2, t1, t2);
        ShareCodec.squareN(30, t2, c2);
        ShareCodec.squareN(30, c2, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.squareN(60, c2, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.squareN(60, t1, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.squareN(180, c2, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.squareN(180, t1, t1);
        ShareCodec.multiply(c2, t1, c2);
        ShareCodec.multiply(c2, t2, b);
        return new Gf2m571FieldElement(b);
    }

    @Override
    public ControlLauncher halfTrace() {
        final long[] v = this.words;
        final long[] w = new long[9];
        final long[] ww = new long[18];
        w[0] = v[0];
        w[1] = v[1];
        w[2] = v[2];
        w[3] = v[3];
        w[4] = v[4];
        w[5] = v[5];
        w[6] = v[6];
        w[7] = v[7];
        w[8] = v[8];
        // Runs 285 times (i = 1, 3, ..., 569), each time squaring twice and adding the input, so
        // the result is v + v^4 + v^16 + ... + v^(4^285).
        for (int i = 1; i < 571; i += 2) {
            ShareCodec.squareWide(w, ww);
            ShareCodec.reduceWide(ww, w);
            ShareCodec.squareWide(w, ww);
            ShareCodec.reduceWide(ww, w);
            for (int j = 0; j < 9; ++j) {
                w[j] ^= v[j];
            }
        }
        return new Gf2m571FieldElement(w);
    }

    @Override
    public boolean testBitZero() {
        return (words[0] & 1L) != 0;
    }

    @Override
    public boolean isZero() {
        return AppUtilsKt.isAllZero(this.words);
    }

    @Override
    public boolean isOne() {
        final long[] x = this.words;
        if (x[0] != 1L) return false;
        for (int i = 1; i < 9; ++i) {
            if (x[i] != 0L) return false;
        }
        return true;
    }

    @Override
    public ControlLauncher square() {
        final long[] y = new long[9];
        ShareCodec.square(this.words, y);
        return new Gf2m571FieldElement(y);
    }

    @Override
    public ControlLauncher sqrt() {
        final long[] b = new long[9];
        long[] c = this.words;
        final long[] u0 = new long[9];
        final long[] u1 = new long[9];
        int i = 0, j = 0;
        // Words are packed in pairs: u0 collects the low 32-bit halves of the packed words and u1
        // the high halves, with four pairs covering words 0-7.
        for (; j < 4; ++j) {
            long lo = AppHelpers2.packBitsLong(c[i++]);
            long hi = AppHelpers2.packBitsLong(c[i++]);
            u0[j] = lo & 0xffffffffL | hi << 32;
            u1[j] = lo >>> 32 | hi & ~0xffffffffL;
        }
        // Word 8 has no partner, so its halves fill only index 4.
        long bi = AppHelpers2.packBitsLong(c[i]);
        u0[4] = bi & 0xffffffffL;
        u1[4] = bi >>> 32;
        // The result is u0 plus u1 times the fixed sqrtConstant.
        ShareCodec.multiply(u1, ShareCodec.sqrtConstant, b);
        ShareCodec.add(b, u0, b);
        return new Gf2m571FieldElement(b);
    }

    @Override
    public ControlLauncher multiplyAddOp(ControlLauncher b, ControlLauncher x, ControlLauncher y) {
        return sumOfProducts(b, x, y);
    }

    @Override
    public ControlLauncher sumOfProducts(ControlLauncher b2, ControlLauncher x2, ControlLauncher y2){
        final long[] a = this.words;
        final long[] b = ((Gf2m571FieldElement) b2).words;
        final long[] x = ((Gf2m571FieldElement) x2).words;
        final long[] y = ((Gf2m571FieldElement) y2).words;
        final long[] ww = new long[18];
        // Both products accumulate into one unreduced 18-word sum, so a*b + x*y costs a single
        // reduction.
        ShareCodec.multiplyAccumulateWide(a, b, ww);
        ShareCodec.multiplyAccumulateWide(x, y, ww);
        final long[] zz = new long[9];
        ShareCodec.reduceWide(ww, zz);
        return new Gf2m571FieldElement(zz);
    }

    @Override
    public ControlLauncher squareN(int b) {
        // Zero or negative counts return this element unchanged.
        if (b < 1) return this;
        long[] z = new long[9];
        ShareCodec.squareN(b, this.words, z);
        return new Gf2m571FieldElement(z);
    }

    @Override
    public ControlLauncher squareAndMultiplyAdd(ControlLauncher b, ControlLauncher y) {
        final long[] x = this.words;
        final long[] b1 = ((Gf2m571FieldElement) b).words;
        final long[] y2 = ((Gf2m571FieldElement) y).words;
        final long[] ww = new long[18];
        final long[] yy = new long[18];
        // Computes this^2 + b*y with one reduction; the square is XORed into the empty accumulator
        // before the product is added.
        ShareCodec.squareWide(x, yy);
        for (int j = 0; j < 18; ++j) ww[j] ^= yy[j];
        ShareCodec.multiplyAccumulateWide(b1, y2, ww);
        final long[] zz = new long[9];
        ShareCodec.reduceWide(ww, zz);
        return new Gf2m571FieldElement(zz);
    }

    @Override
    public ControlLauncher divide(ControlLauncher b) {
        return multiply(b.invert());
    }

    @Override
    public ControlLauncher subtract(ControlLauncher x) {
        // In characteristic two, subtraction equals addition.
        return addElement(x);
    }

    @Override
    public ControlLauncher normalize() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Gf2m571FieldElement)) return false;
        Gf2m571FieldElement o = (Gf2m571FieldElement) other;
        final long[] x = this.words;
        final long[] y = o.words;
        // Compares from the most significant word down; objects of other classes are never equal.
        for (int i = 8; i >= 0; --i) {
            if (x[i] != y[i]) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed constant into the hash of all nine words, matching equals, which compares
        // the same words.
        return 0x5724cc ^
                ByteHashes.hashWords(9, this.words);
    }

    @Override
    public int getTraceBit() {
        final long[] x = this.words;
        long bit = x[0];
        // Bits 49 and 57 of word 8 are field bits 561 and 569; their XOR with bit 0 is the
        // returned bit.
        bit ^= (x[8] >>> 49);
        bit ^= (x[8] >>> 57);
        return (int) bit & 1;
    }
}
