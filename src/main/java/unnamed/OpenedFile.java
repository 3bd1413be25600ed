/*
 * Pairs a file with its MIME type string as an immutable value, with equality and hashing based on
 * both fields.
 */
package unnamed;

import java.io.File;

public final class OpenedFile {
    public final File file;
    public final String mimeType;

    public OpenedFile(File file, String str) {
        this.file = file;
        this.mimeType = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenedFile)) {
                return false;
            }
            OpenedFile openedFile = (OpenedFile) obj;
            // Both fields must be equal. A null mimeType on this side throws NullPointerException.
            if (!this.file.equals(openedFile.file) || !this.mimeType.equals(openedFile.mimeType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the file's hash plus the MIME type's hash, which agrees with
        // equals.
        return this.mimeType.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Opened(file=" + this.file + ", mimeType=" + this.mimeType + ")";
    }
}
