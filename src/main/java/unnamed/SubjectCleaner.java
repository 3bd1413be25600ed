package unnamed;

import jakarta.mail.internet.MimeUtility;

import java.io.UnsupportedEncodingException;

/** Turns a raw Subject header into text: unfolds continuation lines and decodes RFC 2047 encoded words. */
public final class SubjectCleaner {
    private SubjectCleaner() {
    }

    /** Null stays null; a header whose encoded words name an unknown charset is returned unfolded. */
    public static String clean(String rawHeader) {
        if (rawHeader == null) {
            return null;
        }
        String unfolded = MimeUtility.unfold(rawHeader);
        try {
            return MimeUtility.decodeText(unfolded);
        } catch (UnsupportedEncodingException e) {
            return unfolded;
        }
    }
}
