/*
 * Holds an embedded picture's type, MIME type, description, dimensions, colour depth, colour count
 * and raw bytes, read from a ByteArrayReader in a fixed field order. The static read method pulls
 * each field in turn and then hands the payload to readBytes, which grows its buffer as it fills.
 * Equality and hashing cover every field, including the array contents, while toString shows only
 * the MIME type and description.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AttachedPicture implements d16 {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int numColors;
    public final byte[] data;

    public AttachedPicture(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int numColors, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.numColors = numColors;
        this.data = data;
    }

    /**
     * Field order matters here. Each string is preceded by its int length, the MIME type is
     * decoded as US-ASCII and cleaned, and the description is decoded as UTF-8. A negative payload
     * length is rejected before any bytes are read.
     */
    public static AttachedPicture read(ByteArrayReader reader) {
        int pictureType = reader.readInt();
        String mimeType = StringUtils2.clean(reader.readString(reader.readInt(), StandardCharsets.US_ASCII));
        String description = reader.readString(reader.readInt(), StandardCharsets.UTF_8);
        int width = reader.readInt();
        int height = reader.readInt();
        int colorDepth = reader.readInt();
        int colorCount = reader.readInt();
        int dataLength = reader.readInt();
        if (dataLength < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + dataLength);
        }
        byte[] data = readBytes(reader, dataLength);

        return new AttachedPicture(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    /**
     * The buffer starts at no more than 8192 bytes and doubles, capped at length, each time it is
     * full, so allocation follows the bytes actually read. For a length of 20000 the sizes go
     * 8192, 16384, 20000. A length of zero returns an empty array without touching the reader.
     */
    private static byte[] readBytes(ByteArrayReader reader, int length) {
        byte[] buffer = new byte[Math.min(length, 8192)];
        int read = 0;
        while (read < length) {
            if (read == buffer.length) {
                buffer = Arrays.copyOf(buffer, (int) Math.min((long) buffer.length * 2, length));
            }
            reader.readFully(buffer, read, buffer.length - read);
            // Each readFully call fills the buffer to its end, so the count read always equals the
            // current buffer size.
            read = buffer.length;
        }
        return buffer;
    }

    @Override
    public final void b(ByteWriter writer) {
        writer.write(data, pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AttachedPicture.class != obj.getClass()) return false;

        AttachedPicture other = (AttachedPicture) obj;
        if (pictureType != other.pictureType) return false;
        if (!mimeType.equals(other.mimeType)) return false;
        if (!description.equals(other.description)) return false;
        if (width != other.width) return false;
        if (height != other.height) return false;
        if (colorDepth != other.colorDepth) return false;
        if (numColors != other.numColors) return false;
        return Arrays.equals(data, other.data);
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 times 31, and each field is folded in with a multiply by 31. The data
        // array's content hash is added last, matching the Arrays.equals check in equals.
        int result = ((((HashUtils.addString(HashUtils.addString((527 + pictureType) * 31, 31, mimeType), 31, description) + width) * 31 + height) * 31 + colorDepth) * 31 + numColors) * 31;
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
}
