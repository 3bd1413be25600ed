/*
 * Turns a pasted share link or bare share code into a ClassTableShareCode by normalising the text
 * and routing it to one of two decoders. When the input contains '%', parseShareUrl
 * percent-decodes it; it then trims the text, uppercases it, drops any query or fragment and
 * strips an HTTP or HTTPS scheme. A link on the plans host goes to ClassTableLinkDecoder and a
 * link with the timetable share prefix goes to ClassTableDecoder. Anything else is treated as a
 * bare code taken from its last non-empty path segment. ClassTableDecoder also uses the static
 * checks for table codes and uppercase alphanumerics.
 */
package org.landevia.app.tigerduck.data.sharing;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.text.Charsets;
import unnamed.ClassTableShareCode;
import unnamed.CollectionUtils;
import unnamed.StringOps;
import unnamed.StringUtils;
import unnamed.ClassTableLinkDecoder;

public final class ShareUrlParser {
    /**
     * Maps one hex digit to its value, or returns null for any other character. For example, 'b'
     * gives 98 - 87 = 11, and 'B' gives 66 - 55 = 11.
     */
    public static Integer hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return Integer.valueOf(c - '0');
        }
        if ('a' <= c && c < 'g') {
            return Integer.valueOf(c - 'W');
        }
        if ('A' <= c && c < 'G') {
            return Integer.valueOf(c - '7');
        }
        return null;
    }

    /**
     * True only for exactly four characters where the first three are ASCII digits and the last is
     * 0-9 or A-Z. For example, 123A and 0009 pass, while 12AB and 123a fail.
     */
    public static boolean isValidTableCode(String str) {
        if (str.length() != 4) {
            return false;
        }
        String substring = str.substring(0, 3);
        if (substring.length() <= 0) {
            return false;
        }
        long j = 0;
        while (true) {
            if (j >= substring.length()) {
                if (isAlphanumeric(str.substring(3))) {
                    return true;
                }
                return false;
            }
            char charAt = substring.charAt((int) j);
            if (!('0' <= charAt && charAt < ':')) {
                return false;
            }
            j++;
        }
    }

    /**
     * An empty string returns false, and only the characters 0-9 and A-Z are accepted, so any
     * lowercase letter fails.
     */
    public static boolean isAlphanumeric(String str) {
        str.getClass();
        if (str.length() <= 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if ((('0' <= charAt && charAt < ':') || ('A' <= charAt && charAt < '[')) == false) {
                return false;
            }
        }
        return true;
    }

    public final ClassTableShareCode parseShareUrl(String str) {
        String decode;
        String decode2;
        String str2;
        Object obj;
        str.getClass();
        // Percent-decoding runs only when a '%' is present; any other input is used exactly as
        // given.
        if (StringOps.contains(str, '%')) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int i = 0;
            while (true) {
                if (i < str.length()) {
                    char charAt = str.charAt(i);
                    if (charAt != '%') {
                        int next;
                        // A surrogate pair is copied as one unit, so its UTF-8 bytes form a single
                        // four-byte sequence rather than two unencodable halves.
                        if (Character.isHighSurrogate(charAt) && i + 1 < str.length()) {
                            next = i + 2;
                        } else {
                            next = i + 1;
                        }
                        byte[] bytes = str.substring(i, next).getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        byteArrayOutputStream.write(bytes, 0, bytes.length);
                        i = next;
                        continue;
                    }
                    Character highChar = StringOps.charAtOrNull(str, i + 1);
                    if (highChar != null) {
                        Integer hexDigitValue = hexDigitValue(highChar.charValue());
                        if (hexDigitValue != null) {
                            int intValue = hexDigitValue.intValue();
                            Character lowChar = StringOps.charAtOrNull(str, i + 2);
                            if (lowChar != null) {
                                Integer hexDigitValue2 = hexDigitValue(lowChar.charValue());
                                if (hexDigitValue2 != null) {
                                    // The two hex digits form one byte, high digit first. For
                                    // example, %2F gives 2 * 16 + 15 = 47.
                                    byteArrayOutputStream.write((intValue << 4) + hexDigitValue2.intValue());
                                    i += 3;
                                    continue;
                                }
                            }
                        }
                    }
                } else {
                    try {
                        CharsetDecoder newDecoder = Charsets.UTF_8.newDecoder();
                        // REPORT makes bytes that are not valid UTF-8 throw instead of turning
                        // into replacement characters, which sends control to the undecoded
                        // fallback.
                        CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                        CharsetDecoder onMalformedInput = newDecoder.onMalformedInput(codingErrorAction);
                        onMalformedInput.onUnmappableCharacter(codingErrorAction);
                        decode = onMalformedInput.decode(ByteBuffer.wrap(byteArrayOutputStream.toByteArray())).toString();
                        break;
                    } catch (CharacterCodingException unused) {
                    }
                }
                // A broken escape or bytes that are not valid text leave the input undecoded
                decode = null;
                break;
            }
        } else {
            decode = str;
        }
        // If decoding failed, the rest of the method works on the raw input.
        if (decode != null) {
            decode2 = decode;
        } else {
            decode2 = str;
        }
        // Trim the characters of the set from both ends
        int end = decode2.length() - 1;
        int start = 0;
        boolean startFound = false;
        // First advances start past the leading trimmable characters, then moves end back past the
        // trailing ones. A string made only of trimmable characters ends with start one past end,
        // so the result is empty.
        while (start <= end) {
            boolean trimmable = StringOps.contains("", decode2.charAt(startFound ? end : start));
            if (!startFound) {
                if (!trimmable) {
                    startFound = true;
                } else {
                    start++;
                }
                continue;
            }
            if (!trimmable) {
                break;
            }
            end--;
        }
        // Uppercasing with Locale.ROOT makes the host, path and prefix checks below
        // case-insensitive and independent of the device locale.
        String upperCase = decode2.subSequence(start, end + 1).toString().toUpperCase(Locale.ROOT);
        upperCase.getClass();
        // Drop the query and fragment
        int length = upperCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = upperCase.charAt(i);
            if (charAt == '?' || charAt == '#') {
                upperCase = upperCase.substring(0, i);
                break;
            }
        }
        // At most one scheme is removed. Input without a scheme has an empty prefix removed, which
        // leaves it unchanged.
        String[] strArr = {"HTTPS://", "HTTP://"};
        Iterator it = CollectionUtils.listOf(strArr).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (StringUtils.startsWith(upperCase, (String) obj, false)) {
                break;
            }
        }
        String str3 = (String) obj;
        if (str3 == null) {
            str3 = "";
        }
        String withoutScheme = StringOps.removePrefix(upperCase, str3);
        // The host must be followed by the end of the text or by a '/'. So LINKS.PLANS.EXAMPLEX is
        // not taken as this host and falls through to the later checks.
        if (StringUtils.startsWith(withoutScheme, "LINKS.PLANS.EXAMPLE", false)) {
            String substring = withoutScheme.substring(19);
            if (substring.length() == 0 || StringOps.startsWith(substring, '/')) {
                str2 = substring;
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        if (str2 != null) {
            if (StringUtils.startsWith(str2, "/CLASSTABLE/", false)) {
                // Rebuilds the canonical link with one trailing '/' removed, so /CLASSTABLE/ABC/
                // and /CLASSTABLE/ABC both decode as ABC.
                return ClassTableLinkDecoder.decode("HTTPS://LINKS.PLANS.EXAMPLE/CLASSTABLE/" + StringOps.removeSuffix(StringOps.removePrefix(str2, "/CLASSTABLE/"), "/"));
            }
            String afterSlash;
            // Another path on the same host is an unknown type when its first segment is
            // alphanumeric and more path follows, as in /EVENT/X. A bare / or a path like /A-B/X
            // is malformed.
            if (StringOps.startsWith(str2, '/') && StringOps.contains(afterSlash = str2.substring(1), '/')
                    && isAlphanumeric(StringOps.substringBefore(afterSlash, '/', afterSlash))) {
                throw sneakyThrow(new ClassTableShareCodeError.UnknownType());
            }
            throw sneakyThrow(new ClassTableShareCodeError.Malformed());
        }
        String tatPrefix = ClassTableShareCode.TAT_SHARE_PREFIX;
        // A link with the timetable share prefix is rebuilt on the 28-character prefix that
        // ClassTableDecoder strips, with one trailing '/' dropped.
        if (StringUtils.startsWith(withoutScheme, tatPrefix, false)) {
            return ClassTableDecoder.decodeClassTable(this, "HTTPS://TIMETABLE.EXAMPLE/S/" + StringOps.removeSuffix(StringOps.removePrefix(withoutScheme, tatPrefix), "/"));
        }
        // Fall back to the last non-empty path segment as a bare code
        List segments = StringOps.split(withoutScheme, new char[]{});
        // Walks backwards so that empty segments left by a final '/' are skipped. If no segment is
        // non-empty, the code is empty.
        ListIterator segmentIterator = segments.listIterator(segments.size());
        String str4 = null;
        while (segmentIterator.hasPrevious()) {
            String segment = (String) segmentIterator.previous();
            if (segment.length() > 0) {
                str4 = segment;
                break;
            }
        }
        if (str4 == null) {
            str4 = "";
        }
        try {
            // A code that passes this prefix test goes to the timetable decoder; every other code
            // goes to the plans-link decoder.
            if (StringUtils.startsWith(str4, "", false)) {
                return ClassTableDecoder.decodeClassTable(this, "HTTPS://TIMETABLE.EXAMPLE/S/".concat(str4));
            }
            return ClassTableLinkDecoder.decode("HTTPS://LINKS.PLANS.EXAMPLE/CLASSTABLE/".concat(str4));
        } catch (Exception e) {
            // The decoders throw share-code errors without declaring them
            if (e instanceof ClassTableShareCodeError) {
                throw sneakyThrow(new ClassTableShareCodeError.UnknownPrefix());
            }
            throw e;
        }
    }

    // Throws a checked share-code error without declaring it in the signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
