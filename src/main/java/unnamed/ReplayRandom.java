/*
 * SecureRandom subclass that plays back a fixed byte array through one shared position. nextBytes,
 * generateSeed, nextInt and nextLong all consume bytes from it in call order, and nextInt reads
 * fewer bytes while pendingBytes is set.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

// Hands out the bytes it was built with, in order, instead of random ones.
public final class ReplayRandom extends SecureRandom {
    public int pendingBytes;
    public int position;
    public final byte[] data;

    public ReplayRandom(byte[] bArr) {
        byte[][] bArr2 = {bArr};
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byteArrayOutputStream.write(bArr2[0]);
        } catch (IOException unused) {
            CoroutineErrors.fail("can't save value array.");
            throw null;
        }
        // toByteArray returns a copy, so later changes to the caller's array do not affect
        // playback.
        this.data = byteArrayOutputStream.toByteArray();
    }

    public final int nextUnsignedByte() {
        int i = this.position;
        this.position = i + 1;
        // Running past the end of data throws ArrayIndexOutOfBoundsException; there is no
        // wrap-around.
        return this.data[i] & 255;
    }

    @Override // java.security.SecureRandom
    public final byte[] generateSeed(int i) {
        byte[] bArr = new byte[i];
        nextBytes(bArr);
        return bArr;
    }

    @Override // java.security.SecureRandom
    public final void nextBytes(byte[] bArr) {
        System.arraycopy(this.data, this.position, bArr, 0, bArr.length);
        this.position += bArr.length;
    }

    // pendingBytes makes the next calls read fewer low-order bytes.
    @Override // java.util.Random
    public final int nextInt() {
        // Trace: with pendingBytes 0 it reads four bytes, so 01 02 03 04 gives 0x01020304. With 1
        // it reads three bytes and leaves the low byte zero. With 2 it reads two bytes, leaves the
        // low 16 bits zero, and ends at 0.
        int nextUnsignedByte = (nextUnsignedByte() << 24) | (nextUnsignedByte() << 16);
        int i = this.pendingBytes;
        if (i == 2) {
            this.pendingBytes = i - 1;
        } else {
            nextUnsignedByte |= nextUnsignedByte() << 8;
        }
        int i2 = this.pendingBytes;
        if (i2 != 1) {
            return nextUnsignedByte | nextUnsignedByte();
        }
        this.pendingBytes = i2 - 1;
        return nextUnsignedByte;
    }

    @Override // java.util.Random
    public final long nextLong() {
        // Reads eight bytes big-endian, the first byte highest.
        return ((long) nextUnsignedByte() << 56) | ((long) nextUnsignedByte() << 48) | ((long) nextUnsignedByte() << 40) | ((long) nextUnsignedByte() << 32) | ((long) nextUnsignedByte() << 24) | ((long) nextUnsignedByte() << 16) | ((long) nextUnsignedByte() << 8) | nextUnsignedByte();
    }
}
