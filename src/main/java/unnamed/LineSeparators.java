/*
 * Shared line-ending constants: UTF-8 byte sequences for LF and CRLF, plus a matcher for a single
 * LF.
 */
package unnamed;

public abstract class LineSeparators {
    public static final ByteSequence lfSeparator;
    public static final ByteSequence crlfSeparator;
    public static final SeparatorMatcher lfNewline;

    static {
        lfSeparator = ByteSequence.ofUtf8("\n");
        crlfSeparator = ByteSequence.ofUtf8("\r\n");
        lfNewline = new SeparatorMatcher("\n", (byte) 14);
    }
}
