/*
 * Reads and writes a ZIP extra field whose two-byte little-endian payload packs a 15-bit value p
 * with a flag q in the top bit. One form (b, e) follows the payload with X zero bytes of padding;
 * the other form (h, f) is just the two payload bytes. c parses the payload and takes X from the
 * field length minus two. i parses only the payload and rejects data shorter than two bytes.
 */
package unnamed;

import java.util.zip.ZipException;

public final class ResourceAlignmentExtraField implements dya {
    public static final mya Y = new mya(41246);
    public int X;
    public short p;
    public boolean q;

    @Override
    public final mya a() {
        return Y;
    }

    @Override
    public final mya b() {
        return new mya(this.X + 2);
    }

    @Override
    public final mya h() {
        return new mya(2);
    }

    // p fills the low 15 bits of the stored short, q the high bit.
    @Override
    public final byte[] e() {
        byte[] bytes = new byte[this.X + 2];
        MenuIcons.writeLittleEndianLong(2, this.p | (this.q ? 32768 : 0), bytes);
        return bytes;
    }

    @Override
    public final byte[] f() {
        int value = this.p | (this.q ? 32768 : 0);
        byte[] bytes = new byte[2];
        MenuIcons.writeLittleEndianLong(2, value, bytes);
        return bytes;
    }

    @Override
    public final void c(byte[] bytes, int offset, int length) throws ZipException {
        i(bytes, offset, length);
        this.X = length - 2;
    }

    @Override
    public final void i(byte[] bytes, int offset, int length) throws ZipException {
        if (length < 2) {
            throw new ZipException(HashMix.appendNumber(length, "Too short content for ResourceAlignmentExtraField (0xa11e): "));
        }
        // Example: the bytes 0x04 0x80 read as 0x8004, giving p = 4 and q = true.
        int value = (int) MenuIcons.readLittleEndian(bytes, offset, 2);
        this.p = (short) (32767 & value);
        this.q = (value & 32768) != 0;
    }
}
