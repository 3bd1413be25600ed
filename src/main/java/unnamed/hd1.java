package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under a short name: a is UTF-8. */
public final class hd1 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private hd1() {
    }
}
