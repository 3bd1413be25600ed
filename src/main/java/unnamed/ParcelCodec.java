/*
 * Reads and writes packed values on a Parcel: a long with an adjustment to its low six bits, and a
 * colour value stored as a one-byte space tag followed by an optional float. The parcel field must
 * be set before any call, and reads must follow the same order as the writes.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelCodec {
    public Parcel parcel;

    // Values whose low six bits are 16 or more get those bits raised by one.
    public final long readPackedLong() {
        long v = parcel.readLong();
        long low = 0x3fL & v;
        // Example: v = 0x50 has low bits 0x10 = 16, so the result is 0x40 | 17 = 0x51, while v =
        // 0x4F, with low bits 15, comes back unchanged.
        return low >= 16L ? v & ~0x3fL | low + 1L : v;
    }

    public final long readColor() {
        Parcel parcel = this.parcel;
        // Tags 1 and 2 select bit 32 or bit 33 as the field; any other byte, including 0, means no
        // field.
        long fieldSelector = switch (parcel.readByte()) {
            case 1 -> 1L << 32;
            case 2 -> 1L << 33;
            default -> 0L;
        };
        // With no field, no float is read from the stream, and a NaN value packed with a zero
        // field is returned instead.
        if (TextUnit.areBitsEqual(fieldSelector, 0L)) return ComposeHelpers4.packFloatBits(Float.NaN, 0L);
        float value = parcel.readFloat();
        return ComposeHelpers4.packFloatBits(value, fieldSelector);
    }

    public final void writeColorSpace(byte type) { parcel.writeByte(type); }
    public final void writeSize(float value) { parcel.writeFloat(value); }

    public final void writeColor(long color) {
        long fields = TextColorSpec.space(color);
        // Only a space exactly equal to bit 32 or bit 33 gets tag 1 or 2; every other space is
        // written as 0.
        writeColorSpace((byte)(TextUnit.areBitsEqual(fields, 0L) ? 0 : (TextUnit.areBitsEqual(fields, 1L<<32) ? 1 : (TextUnit.areBitsEqual(fields, 1L<<33) ? 2 : 0))));
        // A float follows the tag whenever the space is nonzero.
        if (!TextUnit.areBitsEqual(TextColorSpec.space(color), 0L)) {
            writeSize(TextColorSpec.value(color));
        }
    }
}
