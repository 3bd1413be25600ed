/*
 * Decodes HTML character references in a string: named ones from a fixed table, and decimal and
 * hexadecimal numeric ones through Character.toChars. The input is scanned once from left to
 * right. Each '&' either starts a reference that decodes and is replaced, or is copied as is
 * together with what follows, so malformed or unknown references survive literally. The table is
 * built once in the static initializer and only read afterwards.
 */
package unnamed;

import java.util.Map;
import kotlin.text.StringsKt;

public abstract class HtmlEntities {

    public static final Map entityMap;

    public static final String unescapeHtml(String input) {
        // Throws NullPointerException for null input before any scanning.
        input.getClass();
        // Text without '&' is returned as the same instance.
        if (!StringsKt.contains(input, '&', false)) {
            return input;
        }
        // Sized to the input, since each reference is longer than the one or two chars it decodes
        // to.
        StringBuilder stringbuilder = new StringBuilder(input.length());
        int i = 0;
        while (i < input.length()) {
            char c = input.charAt(i);
            if (c == '&') {
                // end stays -1 if no ';' lies in the window; for "&verylongname;" the ';' is too
                // far, so the '&' is copied literally.
                int end = -1;
                int nameStart = i + 1;
                // The terminating ';' must follow within ten characters
                int limit = Math.min(input.length(), nameStart + 10);
                for (int k = nameStart; k < limit; k++) {
                    if (input.charAt(k) == ';') {
                        end = k;
                        break;
                    }
                }
                String decoded = null;
                // Requires a non-empty name, so "&;" and references without a ';' stay literal.
                // Example: in "a&amp;b", '&' is at 1, ';' is at 5, entity is "amp" and scanning
                // resumes at 6.
                if (end > nameStart) {
                    String entity = input.substring(nameStart, end);
                    if (entity.length() != 0) {
                        if (entity.charAt(0) == '#') {
                            String number = entity.substring(1);
                            if (number.length() != 0) {
                                // A leading x or X parses the rest in base 16, otherwise the whole
                                // text is read as decimal; "&#x41;" and "&#65;" both give code
                                // point 65.
                                Integer codePoint = (number.charAt(0) == 'x' || number.charAt(0) == 'X')
                                    ? StringCompare.toIntOrNull(16, number.substring(1))
                                    : StringCompare.toIntOrNull(10, number);
                                if (codePoint != null) {
                                    int code = codePoint.intValue();
                                    Object result;
                                    // Character.toChars throws for code points outside the Unicode
                                    // range; the failure is caught as a FailureResult and leaves
                                    // decoded null.
                                    try {
                                        char chars[] = Character.toChars(code);
                                        chars.getClass();
                                        result = new String(chars);
                                    } catch (Throwable throwable) {
                                        result = new FailureResult(throwable);
                                    }
                                    if (!(result instanceof FailureResult)) {
                                        decoded = (String) result;
                                    }
                                }
                            }
                        } else {
                            // Lookup is case-sensitive, as the table holds "Auml" and "auml" as
                            // separate keys; unknown names give null.
                            decoded = (String) HtmlEntities.entityMap.get(entity);
                        }
                    }
                }
                // On failure only the '&' is copied here and scanning resumes at the next
                // character, so the rest of the reference is copied as plain text.
                if (decoded != null) {
                    stringbuilder.append(decoded);
                    i = end + 1;
                    continue;
                }
            }
            stringbuilder.append(c);
            i++;
        }
        return stringbuilder.toString();
    }

    static {
        KeyValue[] entries;
        // All 58 names have at most six characters, so each fits the nine-character limit the
        // scanner allows before ';'.
        entries = new KeyValue[]{
            new KeyValue("amp", "&"),
            new KeyValue("lt", "<"),
            new KeyValue("gt", ">"),
            new KeyValue("quot", "\""),
            new KeyValue("apos", "'"),
            new KeyValue("nbsp", "\u00a0"),
            new KeyValue("copy", "\u00a9"),
            new KeyValue("reg", "\u00ae"),
            new KeyValue("trade", "\u2122"),
            new KeyValue("hellip", "\u2026"),
            new KeyValue("mdash", "\u2014"),
            new KeyValue("ndash", "\u2013"),
            new KeyValue("lsquo", "\u2018"),
            new KeyValue("rsquo", "\u2019"),
            new KeyValue("sbquo", "\u201a"),
            new KeyValue("ldquo", "\u201c"),
            new KeyValue("rdquo", "\u201d"),
            new KeyValue("bdquo", "\u201e"),
            new KeyValue("laquo", "\u00ab"),
            new KeyValue("raquo", "\u00bb"),
            new KeyValue("bull", "\u2022"),
            new KeyValue("middot", "\u00b7"),
            new KeyValue("deg", "\u00b0"),
            new KeyValue("plusmn", "\u00b1"),
            new KeyValue("times", "\u00d7"),
            new KeyValue("divide", "\u00f7"),
            new KeyValue("frac12", "\u00bd"),
            new KeyValue("frac14", "\u00bc"),
            new KeyValue("frac34", "\u00be"),
            new KeyValue("sup2", "\u00b2"),
            new KeyValue("sup3", "\u00b3"),
            new KeyValue("para", "\u00b6"),
            new KeyValue("sect", "\u00a7"),
            new KeyValue("iexcl", "\u00a1"),
            new KeyValue("iquest", "\u00bf"),
            new KeyValue("Auml", "\u00c4"),
            new KeyValue("auml", "\u00e4"),
            new KeyValue("Ouml", "\u00d6"),
            new KeyValue("ouml", "\u00f6"),
            new KeyValue("Uuml", "\u00dc"),
            new KeyValue("uuml", "\u00fc"),
            new KeyValue("szlig", "\u00df"),
            new KeyValue("Eacute", "\u00c9"),
            new KeyValue("eacute", "\u00e9"),
            new KeyValue("Egrave", "\u00c8"),
            new KeyValue("egrave", "\u00e8"),
            new KeyValue("Aacute", "\u00c1"),
            new KeyValue("aacute", "\u00e1"),
            new KeyValue("Agrave", "\u00c0"),
            new KeyValue("agrave", "\u00e0"),
            new KeyValue("Iacute", "\u00cd"),
            new KeyValue("iacute", "\u00ed"),
            new KeyValue("Oacute", "\u00d3"),
            new KeyValue("oacute", "\u00f3"),
            new KeyValue("Uacute", "\u00da"),
            new KeyValue("uacute", "\u00fa"),
            new KeyValue("ntilde", "\u00f1"),
            new KeyValue("Ntilde", "\u00d1")
        };
        // Built once during class initialization; every key in the table is distinct.
        entityMap = MapUtils.toMap(entries);
    }
}
