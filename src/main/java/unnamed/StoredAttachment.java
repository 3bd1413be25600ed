package unnamed;

import java.io.File;
import java.util.Objects;

/**
 * An attachment of a held mail: its local copy in the record's directory ({@code copyFile}, may be
 * null) and/or the message part it was taken from ({@code original}, may be null).
 */
public final class StoredAttachment {
    public final String id;
    public final String fileName;
    public final String contentType;
    public final long sizeBytes;
    public final File copyFile;
    public final OriginalRef original;

    public StoredAttachment(String id, String fileName, String contentType, long sizeBytes, File copyFile, OriginalRef original) {
        id.getClass();
        fileName.getClass();
        contentType.getClass();
        this.id = id;
        this.fileName = fileName;
        this.contentType = contentType;
        this.sizeBytes = sizeBytes;
        this.copyFile = copyFile;
        this.original = original;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StoredAttachment)) return false;
        StoredAttachment other = (StoredAttachment) obj;
        return id.equals(other.id) && fileName.equals(other.fileName) && contentType.equals(other.contentType)
                && sizeBytes == other.sizeBytes && Objects.equals(copyFile, other.copyFile)
                && Objects.equals(original, other.original);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, fileName, contentType, sizeBytes, copyFile, original);
    }

    @Override
    public String toString() {
        return "StoredAttachment(id=" + id + ", fileName=" + fileName + ", contentType=" + contentType
                + ", sizeBytes=" + sizeBytes + ", copyFile=" + copyFile + ", original=" + original + ")";
    }
}
