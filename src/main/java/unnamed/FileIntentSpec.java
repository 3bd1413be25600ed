package unnamed;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * How a file is handed to Android. Kind 1, a downloaded file: a file without a type (the empty
 * string) takes the type of its name's extension, or application/octet-stream when the extension
 * names none.
 */
public final class FileIntentSpec {
    public final byte kind;

    public FileIntentSpec(byte kind) {
        this.kind = kind;
    }

    /** The MIME type the file named name is handed on with. */
    public String typeFor(String mimeType, String name) {
        if (!mimeType.isEmpty()) {
            return mimeType;
        }
        String extension = StringOps.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        String fromName = extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return fromName != null ? fromName : "application/octet-stream";
    }
}
