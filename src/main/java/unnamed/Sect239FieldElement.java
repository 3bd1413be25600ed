/*
 * Represents an element of a binary field of degree 239, stored as four 64-bit words with the
 * lowest word first. Addition and subtraction are both XOR. Multiplication, squaring and their
 * fused forms build an unreduced eight-word result through SizeModifiers and reduce it back to
 * four words. Each operation allocates a new array and element, while the long[] constructor keeps
 * the array it is given, so callers must not change it afterward.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect239FieldElement extends BinaryFieldElement
    {
        public final long[] x;

        public Sect239FieldElement(BigInteger x)
        {
            // Rejects null, negative or wider-than-239-bit values; for example, 2^239 has
            // bitLength 240 and is refused, while 2^239 - 1 is accepted.
            if (x == null || x.signum() < 0 || x.bitLength() > 239)
            {
                CoroutineErrors.illegalArgument("x value invalid for SecT239FieldElement");
                throw null;
            }

            this.x = LongArrayEncoding.fromBigInteger(239, x);
        }

        public Sect239FieldElement(long[] x)
        {
            this.x = x;
        }

        @Override
        public boolean equals(Object other)
        {
            if (other == this)
            {
                return true;
            }
            if (!(other instanceof Sect239FieldElement))
            {
                return false;
            }
            Sect239FieldElement o = (Sect239FieldElement)other;
            return CommonHelpers.isEqualFourLongs(x, o.x);
        }

        @Override
        public int hashCode()
        {
            return ByteHashes.hash(4, x) ^ 0x16caffe;
        }

        @Override
        public int getFieldSize()
        {
            return 239;
        }

        @Override
        public BigInteger toBigInteger()
        {
            return CommonHelpers.longsToBigInteger(x);
        }

        @Override
        public ControlLauncher add(ControlLauncher b)
        {
            // Addition in characteristic 2 is a word-by-word XOR with no carries.
            long[] z = new long[4];
            long[] bx = ((Sect239FieldElement)b).x;
            z[0] = x[0] ^ bx[0];
            z[1] = x[1] ^ bx[1];
            z[2] = x[2] ^ bx[2];
            z[3] = x[3] ^ bx[3];
            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher addOne()
        {
            long[] z = new long[4];
            // Adding one flips only the lowest bit.
            z[0] = x[0] ^ 1;
            z[1] = x[1];
            z[2] = x[2];
            z[3] = x[3];
            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher subtract(ControlLauncher b)
        {
            // In characteristic 2 every element is its own negative, so subtracting is the same as
            // adding.
            return add(b);
        }

        @Override
        public ControlLauncher multiply(ControlLauncher b)
        {
            long[] z = new long[4];
            SizeModifiers.multiply(x, ((Sect239FieldElement)b).x, z);
            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher multiplyAdd(ControlLauncher b, ControlLauncher x, ControlLauncher y)
        {
            return multiplyAddReduced(b, x, y);
        }

        @Override
        public ControlLauncher multiplyAddReduced(ControlLauncher b, ControlLauncher x, ControlLauncher y)
        {
            // Computes this*b + x*y. Both products stay unreduced in eight words, are XORed
            // together and reduced once, which matches reducing each separately because reduction
            // is linear. uu starts at zero, so the first addExt simply copies tt. The parameter x
            // shadows the field, hence this.x.
            long[] x_b = this.x;
            long[] a = ((Sect239FieldElement)b).x;
            long[] a_x = ((Sect239FieldElement)x).x;
            long[] a_y = ((Sect239FieldElement)y).x;

            long[] uu = new long[8];
            long[] tt = new long[8];
            SizeModifiers.multiplyExt(x_b, a, tt);
            SizeModifiers.addExt(uu, tt, uu);
            long[] vv = new long[8];
            SizeModifiers.multiplyExt(a_x, a_y, vv);
            SizeModifiers.addExt(uu, vv, uu);

            long[] z = new long[4];
            SizeModifiers.reduce(uu, z);
            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher divide(ControlLauncher b)
        {
            // A zero divisor fails inside invert.
            return multiply(b.invert());
        }

        @Override
        public ControlLauncher invert()
        {
            long[] z = new long[4];
            // Zero has no inverse, so it is refused before the chain starts.
            if (CommonHelpers.isZeroLongs(x))
            {
                Failures.illegalState();
                return null;
            }

            // Inversion by a fixed chain of squarings and multiplications.
            long[] t0 = new long[4], t1 = new long[4];

            // Builds x^(2^k - 1) for k = 2, 3, 6, 7, 14, 28, 29, 58, 59, 118, 119 and 238.
            // Squaring the k result j times and multiplying by the j result gives k + j, and one
            // square followed by a multiply by x adds 1.
            SizeModifiers.square(x, t0);
            SizeModifiers.multiply(t0, x, t0);
            SizeModifiers.square(t0, t0);
            SizeModifiers.multiply(t0, x, t0);
            SizeModifiers.squareN(3, t0, t1);
            SizeModifiers.multiply(t1, t0, t1);
            SizeModifiers.square(t1, t1);
            SizeModifiers.multiply(t1, x, t1);
            SizeModifiers.squareN(7, t1, t0);
            SizeModifiers.multiply(t0, t1, t0);
            SizeModifiers.squareN(14, t0, t1);
            SizeModifiers.multiply(t1, t0, t1);
            SizeModifiers.square(t1, t1);
            SizeModifiers.multiply(t1, x, t1);
            SizeModifiers.squareN(29, t1, t0);
            SizeModifiers.multiply(t0, t1, t0);
            SizeModifiers.square(t0, t0);
            SizeModifiers.multiply(t0, x, t0);
            SizeModifiers.squareN(59, t0, t1);
            SizeModifiers.multiply(t1, t0, t1);
            SizeModifiers.square(t1, t1);
            SizeModifiers.multiply(t1, x, t1);
            SizeModifiers.squareN(119, t1, t0);
            SizeModifiers.multiply(t0, t1, t0);

            // The last squaring turns x^(2^238 - 1) into x^(2^239 - 2), which is the inverse of a
            // nonzero element in a field of 2^239 elements.
            SizeModifiers.square(t0, z);

            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher sqrt()
        {
            long[] z = new long[4];

            // Each word's bits are packed into two 32-bit halves. e0 and e1 gather the low halves
            // of each word pair, and c0 and c1 gather the high halves.
            long u0 = AppHelpers2.packBitsLong(x[0]), u1 = AppHelpers2.packBitsLong(x[1]);
            long e0 = u0 & 0x00000000FFFFFFFFL | u1 << 32;
            long c0 = u0 >>> 32 | u1 & 0xFFFFFFFF00000000L;
            long u2 = AppHelpers2.packBitsLong(x[2]), u3 = AppHelpers2.packBitsLong(x[3]);
            long e1 = u2 & 0x00000000FFFFFFFFL | u3 << 32;
            long c1 = u2 >>> 32 | u3 & 0xFFFFFFFF00000000L;

            // c0, c1x, c2 and c3 hold the 128-bit c half XORed with itself shifted left by 79
            // bits: c0 << 15 lands in word 1, and the 49-bit carries land in words 2 and 3.
            long c3 = c1 >>> 49;
            long c2 = c0 >>> 49 | c1 << 15;
            long c1x = c1 ^ c0 << 15;

            // Xor the odd half in at bit offsets 39 and 120, then reduce.
            long[] tt = new long[8];
            int[] shifts = { 39, 120 };
            for (int i = 0; i < 2; ++i)
            {
                // w is the starting word and k the bit shift: 39 gives w 0 and k 39, and 120 gives
                // w 1 and k 56. Java masks shift counts to six bits, so >>> -k shifts by 64 - k,
                // which holds because k is never zero here.
                int w = shifts[i] >>> 6, k = shifts[i] & 63;
                tt[w] ^= c0 << k;
                tt[w + 1] ^= (c1x << k) | (c0 >>> -k);
                tt[w + 2] ^= (c2 << k) | (c1x >>> -k);
                tt[w + 3] ^= (c3 << k) | (c2 >>> -k);
                tt[w + 4] ^= c3 >>> -k;
            }

            SizeModifiers.reduce(tt, z);

            z[0] ^= e0;
            z[1] ^= e1;
            return new Sect239FieldElement(z);
        }

        @Override
        public boolean testBitZero()
        {
            return (x[0] & 1L) != 0;
        }

        @Override
        public boolean isOne()
        {
            return CommonHelpers.isOneLongs(x);
        }

        @Override
        public boolean isZero()
        {
            return CommonHelpers.isZeroLongs(x);
        }

        @Override
        public ControlLauncher square()
        {
            long[] z = new long[4];
            SizeModifiers.square(x, z);
            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher squarePlusProduct(ControlLauncher x, ControlLauncher y)
        {
            long[] a_x = this.x;
            long[] a = ((Sect239FieldElement)x).x;
            long[] a_y = ((Sect239FieldElement)y).x;

            long[] uu = new long[8];
            long[] tt = new long[8];
            // For the square term, this element's bits are spread into eight words by
            // splitBitsArray and reduced by the final reduce together with the x*y product.
            AppHelpers2.splitBitsArray(4, a_x, tt);
            SizeModifiers.addExt(uu, tt, uu);
            long[] vv = new long[8];
            SizeModifiers.multiplyExt(a, a_y, vv);
            SizeModifiers.addExt(uu, vv, uu);

            long[] z = new long[4];
            SizeModifiers.reduce(uu, z);
            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher squarePow(int pow)
        {
            // A count below one means no squaring, so the element itself is returned.
            if (pow < 1)
            {
                return this;
            }
            long[] z = new long[4];
            SizeModifiers.squareN(pow, x, z);
            return new Sect239FieldElement(z);
        }

        @Override
        public boolean isCanonical()
        {
            return true;
        }

        @Override
        public int trace()
        {
            long[] x = this.x;
            // Parity of bits 0, 81 and 162 of the value, which are bit 17 of word 1 and bit 34 of
            // word 2.
            return (int)(x[0] ^ x[1] >>> 17 ^ x[2] >>> 34) & 1;
        }

        @Override
        public ControlLauncher invertByPower()
        {
            long[] z = new long[4];
            long[] t0 = new long[8];
            CommonHelpers.copyFourLongs(x, z);
            // Runs 119 rounds starting from z = x; each squares z twice (spread, then reduce) and
            // adds x, so the result is x + x^4 + x^16 + ... + x^(4^119).
            for (int i = 1; i < 239; i+=2)
            {
                AppHelpers2.splitBitsArray(4, z, t0);
                SizeModifiers.reduce(t0, z);
                AppHelpers2.splitBitsArray(4, z, t0);
                SizeModifiers.reduce(t0, z);
                z[0] ^= x[0];
                z[1] ^= x[1];
                z[2] ^= x[2];
                z[3] ^= x[3];
            }
            return new Sect239FieldElement(z);
        }

        @Override
        public ControlLauncher normalize()
        {
            return this;
        }
    }
