/*
 * Holds four fixed fields, two ints then two longs, and moves them to and from a file with
 * DataOutputStream and DataInputStream. A written file is 24 bytes in big-endian order. readFrom
 * only works because it reads the fields in exactly the order writeTo writes them. Two headers are
 * equal when all four fields match.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/** Fixed-size header of two ints and two longs stored in its own file. */
public final class CacheHeader {
    public final int versionCode;

    public final int flags;

    public final long timestampMs;

    public final long sizeBytes;

    public CacheHeader(int versionCode, int flags, long timestampMs, long sizeBytes) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.timestampMs = timestampMs;
        this.sizeBytes = sizeBytes;
    }

    /** Reads a header written by [writeTo]. */
    public static CacheHeader readFrom(File file) throws IOException {
        // try-with-resources closes the stream even when a read fails. A file shorter than 24
        // bytes makes readInt or readLong throw EOFException.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates arguments left to right, so the reads map in writeTo's order:
            // versionCode, flags, timestampMs, sizeBytes.
            return new CacheHeader(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    /** Replaces [file] with this header. */
    public final void writeTo(File file) throws IOException {
        file.delete();
        // FileOutputStream creates the file or truncates it, so the file ends up holding exactly
        // these 24 bytes.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(versionCode);
            out.writeInt(flags);
            out.writeLong(timestampMs);
            out.writeLong(sizeBytes);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof CacheHeader) {
            final CacheHeader other = (CacheHeader) obj;
            return (this.flags == other.flags)
                    && (this.timestampMs == other.timestampMs)
                    && (this.versionCode == other.versionCode)
                    && (this.sizeBytes == other.sizeBytes);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers hash alike.
        return Objects.hash(flags, Long.valueOf(timestampMs), versionCode, Long.valueOf(sizeBytes));
    }
}
