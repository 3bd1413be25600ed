/*
 * Holds small string helpers for ASCII case changes and for Latin-1 bytes, plus a line separator
 * looked up once when the class loads. The case helpers change only A–Z or a–z and return the same
 * instance when nothing changed.
 */
package unnamed;

import java.security.AccessController;

public abstract class AsciiStrings {
    public static String LINE_SEPARATOR;

    static {
        // Asks for the separator through LineSeparatorAction under doPrivileged. If that fails it
        // tries the "%n" format, and as a last resort it uses "\n", so the field is never left
        // unset.
        try {
            LINE_SEPARATOR = (String) AccessController.doPrivileged(new LineSeparatorAction());
        } catch (Exception e) {
            try {
                LINE_SEPARATOR = String.format("%n");
            } catch (Exception e2) {
                LINE_SEPARATOR = "\n";
            }
        }
    }

    public static String bytesToLatin1String(byte[] array) {
        int length = array.length;
        char[] dst = new char[length];
        for (int i = 0; i != length; i++) {
            dst[i] = (char) (255 & array[i]);
        }
        return new String(dst);
    }

    public static String toLowerAscii(String s) {
        char[] chArray = s.toCharArray();
        boolean modified = false;
        for (int i = 0; i != chArray.length; i++) {
            char ch = chArray[i];
            if ('A' <= ch && 'Z' >= ch) {
                // Adding 32 maps 'A' (65) to 'a' (97). Letters outside ASCII are left alone.
                chArray[i] = (char) (ch + 32);
                modified = true;
            }
        }
        return modified ? new String(chArray) : s;
    }

    public static String toUpperAscii(String s) {
        char[] chArray = s.toCharArray();
        boolean modified = false;
        for (int i = 0; i != chArray.length; i++) {
            char ch = chArray[i];
            if ('a' <= ch && 'z' >= ch) {
                chArray[i] = (char) (ch - 32);
                modified = true;
            }
        }
        return modified ? new String(chArray) : s;
    }
}
