package unnamed;

import jakarta.mail.internet.MimeUtility;

import java.io.UnsupportedEncodingException;

/** Decodes the RFC 2047 encoded words of a mail address's display name ("=?UTF-8?B?...?=" to text). */
public final class DisplayNameDecoder {
    private DisplayNameDecoder() {
    }

    /** A name whose encoded words name an unknown charset is returned as it is. */
    public static String decode(String name) {
        name.getClass();
        try {
            return MimeUtility.decodeText(name);
        } catch (UnsupportedEncodingException e) {
            return name;
        }
    }
}
