package unnamed;

import java.util.List;
import okhttp3.FormBody;

/**
 * OkHttp's form encoding, whose pieces are internal to the okhttp module in Kotlin: the
 * percent-encoding of one component (okhttp3.internal.url canonicalize) and the FormBody built
 * from already encoded names and values.
 */
public final class FormEncoding {
    private FormEncoding() {}

    /** Percent-encodes the characters of encodeSet (and controls and non-ASCII) in text. */
    public static String canonicalize(String text, String encodeSet, boolean plusIsSpace) {
        return okhttp3.internal.url._UrlKt.canonicalize(text, 0, text.length(), encodeSet, false, false, plusIsSpace, false);
    }

    /**
     * canonicalize in the Kotlin default-argument form: each set bit of mask takes that argument's
     * default instead (1 pos = 0, 2 limit = text.length(), 4 encodeSet = "", 8 alreadyEncoded, 16
     * strict, 32 plusIsSpace, 64 unicodeAllowed = false).
     */
    public static String canonicalize(String text, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int mask) {
        return okhttp3.internal.url._UrlKt.canonicalize(text,
                (mask & 1) != 0 ? 0 : pos,
                (mask & 2) != 0 ? text.length() : limit,
                (mask & 4) != 0 ? "" : encodeSet,
                (mask & 8) == 0 && alreadyEncoded,
                (mask & 16) == 0 && strict,
                (mask & 32) == 0 && plusIsSpace,
                (mask & 64) == 0 && unicodeAllowed);
    }

    /** A form body of names and values that are already encoded. */
    public static FormBody formBody(List<String> encodedNames, List<String> encodedValues) {
        return new FormBody(encodedNames, encodedValues);
    }
}
