package org.landevia.app.tigerduck.data.sharing;

/**
 * The rules of the own class table's share links: which student ids a link can carry. A link
 * carries the id in upper case, as 1 to 9 characters, each 0-9 or A-Z (the same check
 * ShareUrlParser.isAlphanumeric and TatUrlBuilder.buildShareUrl make).
 */
public final class ShareCodes {
    /** The longest id a share link carries. */
    public static final int MAX_ID_LENGTH = 9;

    /** Whether an (upper-cased) student id can go into a share link. */
    public static boolean isValid(String id) {
        if (id == null || id.isEmpty() || id.length() > MAX_ID_LENGTH) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (!(c >= '0' && c <= '9') && !(c >= 'A' && c <= 'Z')) {
                return false;
            }
        }
        return true;
    }
}
