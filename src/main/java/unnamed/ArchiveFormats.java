/*
 * Builds a subtitle by joining two given strings with " · ", plus an optional format label taken
 * from the path in the third argument. The label comes from a fixed table of compound archive
 * suffixes checked case-insensitively. Otherwise it is the upper-cased file extension when that
 * extension passes the extension checks.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ArchiveFormats {
    /**
     * Order matters, because the scan stops at the first suffix that matches.
     */
    public static final List ARCHIVE_SUFFIXES = CollectionUtils.listOf(new Pair2[]{new Pair2(".tar.gz", "TGZ"),
            new Pair2(".tar.bz2", "TBZ2"), new Pair2(".tar.xz", "TXZ")});
    public static final KeyNormalizer EXTENSION_PATTERN = new KeyNormalizer("[A-Za-z0-9]{1,5}");

    public static String buildSubtitle(String str, String str2, String str3) {
        str3.getClass();
        // Lower-casing with Locale.ROOT keeps suffix matching independent of the device locale;
        // "Backup.TAR.GZ" ends with ".tar.gz" and gets the label "TGZ".
        String lowerCase = str3.toLowerCase(Locale.ROOT);
        Pair2 match = null;
        Iterator it = ARCHIVE_SUFFIXES.iterator();
        while (it.hasNext()) {
            Pair2 next = (Pair2) it.next();
            String suffix = (String) next.first;
            suffix.getClass();
            if (lowerCase.endsWith(suffix)) {
                match = next;
                break;
            }
        }
        String label = null;
        if (match != null) {
            label = (String) match.second;
        } else {
            // Fall back to the file extension, upper-cased, when it looks like a real one
            String fileName = StringOps.substringAfterLast(str3, '/', str3);
            int dotIndex = StringOps.lastIndexOfChar(fileName, '.', 0, 6);
            String tail = StringOps.substringFrom(dotIndex < 0 ? 0 : dotIndex, fileName);
            if (dotIndex >= 0) {
                // The tail is skipped only when it is shorter than three characters and made up
                // only of dots, such as "." or "..".
                boolean onlyDots = tail.length() < 3;
                for (int i = 0; onlyDots && i < tail.length(); i++) {
                    if (tail.charAt(i) != '.') {
                        onlyDots = false;
                    }
                }
                if (!onlyDots) {
                    String extension = fileName.substring(dotIndex + 1);
                    if (EXTENSION_PATTERN.matches(extension)) {
                        // The extension must also contain at least one letter, so a purely numeric
                        // tail such as "123" gives no label.
                        for (int i = 0; i < extension.length(); i++) {
                            if (Character.isLetter(extension.charAt(i))) {
                                label = extension.toUpperCase(Locale.ROOT);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // With no label only the two given strings are joined, so the subtitle has two parts
        // instead of three.
        return ListUtils.joinToString(ArrayOps.toList(label == null ? new String[]{str, str2}
                : new String[]{str, str2, label}), " · ", null, null,
                null, 62);
    }
}
