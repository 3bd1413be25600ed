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

    /** A form body of names and values that are already encoded. */
    public static FormBody formBody(List<String> encodedNames, List<String> encodedValues) {
        return new FormBody(encodedNames, encodedValues);
    }
}
