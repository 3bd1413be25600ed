/*
 * Counts the bytes a String takes in UTF-8 without encoding it, and rejects unpaired surrogates
 * and totals that overflow an int.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final t13 impl = tk4.e && tk4.d && !y9.a() ? new gl4(1) : new gl4(0);

    public static int encodedLength(String s) {
        int length = s.length();
        int extra = 0;
        int index;
        // Skip the leading ASCII run, which takes one byte per char.
        for (index = 0; index < length && s.charAt(index) < '\u0080'; index++) {}
        int utf8Length = length;
        while (index < length) {
            char c = s.charAt(index);
            if (c < '\u0800') {
                // Adds one byte for chars from 0x80 up.
                utf8Length += 127 - c >>> 31;
                index++;
                continue;
            }
            int remainingLength = s.length();
            for (; index < remainingLength; index++) {
                char rest = s.charAt(index);
                if (rest < '\u0800') {
                    extra += 127 - rest >>> 31;
                } else {
                    // Chars from 0x800 up take 3 bytes; a valid surrogate pair adds 2 and skips
                    // the low char, so the pair takes 4 bytes.
                    extra += 2;
                    if ('\ud800' <= rest && rest <= '\udfff') {
                        if (Character.codePointAt(s, index) < 65536) {
                            throw new jl4(index, remainingLength);
                        }
                        index++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // An int overflow leaves the total below the char count.
        if (utf8Length < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }
}
