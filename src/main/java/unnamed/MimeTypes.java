package unnamed;

import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The accept types of a page's file input: MIME types ("image/png", "image/*") or file extensions
 * (".jpg"), as WebChromeClient.FileChooserParams.getAcceptTypes gives them.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * The accept entries split at commas, trimmed and lower-cased, extensions turned into their
     * MIME type where Android knows it; blank and repeated entries are dropped.
     */
    public static List<String> normalize(List<String> accept) {
        List<String> result = new ArrayList<>();
        for (String entry : accept) {
            if (entry == null) {
                continue;
            }
            for (String part : entry.split(",")) {
                String type = part.trim().toLowerCase(Locale.ROOT);
                if (type.startsWith(".")) {
                    String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.substring(1));
                    type = mime != null ? mime : type;
                }
                if (!type.isEmpty() && !result.contains(type)) {
                    result.add(type);
                }
            }
        }
        return result;
    }

    public static boolean isImageType(String mime) {
        return mime.startsWith("image/");
    }
}
