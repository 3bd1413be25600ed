/*
 * Resolves the platform default charset once at class load and looks up Shift_JIS, GB2312 and
 * EUC-JP by name, leaving a lookup's result null when the runtime lacks that charset; the
 * east-Asian flag is computed from these lookups.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetSupport {
    public static final Charset DEFAULT_CHARSET;
    public static final Charset SJIS_CHARSET;
    public static final Charset GB2312_CHARSET;
    public static final boolean DEFAULT_IS_EAST_ASIAN;

    static {
        DEFAULT_CHARSET = Charset.defaultCharset();
        Charset charset = null;
        Charset sjis = null;
        try {
            sjis = Charset.forName("SJIS");
        }
        catch (UnsupportedCharsetException ignored) {
        }

        // SJIS_CHARSET and GB2312_CHARSET are null when the lookup throws, so callers must
        // null-check them before use.
        SJIS_CHARSET = sjis;

        Charset gb2312 = null;
        try {
            gb2312 = Charset.forName("GB2312");
        }
        catch (UnsupportedCharsetException ignored) {

        }

        GB2312_CHARSET = gb2312;

        try {
            // EUC-JP is held only in a local; it feeds the flag below and is never exposed as a
            // field.
            charset = Charset.forName("EUC_JP");
        }
        catch (UnsupportedCharsetException ignored) {

        }

        // True when the platform default is Shift_JIS or EUC-JP.
        boolean eastAsianDefault = SJIS_CHARSET == null || !SJIS_CHARSET.equals(DEFAULT_CHARSET) ? charset != null && charset.equals(DEFAULT_CHARSET) : true;
        DEFAULT_IS_EAST_ASIAN = eastAsianDefault;
    }
}
