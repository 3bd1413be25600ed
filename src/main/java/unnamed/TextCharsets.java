package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets under another name; DEFAULT is kotlin's default charset, UTF-8. */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset utf8 = UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset UTF_16LE = Charsets.UTF_16LE;
    public static final Charset UTF_16BE = Charsets.UTF_16BE;

    private TextCharsets() {
    }
}
