package unnamed;

/**
 * Escapes text for iCalendar TEXT values.
 *
 * <p>CRLF is unified to LF first. Backslash, semicolon and comma are escaped with a backslash, line
 * breaks become a backslash-n escape, and control characters other than HTAB are dropped.
 */
public final class ICalEscaper {

  public static final ICalEscaper INSTANCE = new ICalEscaper();

  /** Escapes the given text for output as an iCalendar TEXT value. */
  public static String escapeText(String text) {
    StringBuilder sb = new StringBuilder();
    // CRLF is unified first, so each CRLF pair becomes one \n escape instead of two.
    String unified = StringUtils.replace(text, "\r\n", "\n", false);
    int length = unified.length();
    for (int i = 0; i < length; i++) {
      char c = unified.charAt(i);
      if (c == '\\' || c == ';' || c == ',') {
        sb.append('\\').append(c);
      } else if (c == '\n' || c == '\r') {
        sb.append("\\n");
      } else if (c == '\t') {
        sb.append(c);
      } else if (c < 0x20 || c == 0x7F) {
        // Other control characters are dropped.
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /** Folds a content line of an iCalendar file. */
  public final String foldLine(String line) {
    int i = 0;
    StringBuilder folded = new StringBuilder();
    int lineBytes = 0;
    // Fold the line so that no physical line exceeds 75 UTF-8 bytes.
    while (i < line.length()) {
      int codePointAt = line.codePointAt(i);
      // UTF-8 length of the code point: 'A' is 1 byte, 'é' is 2, a CJK ideograph 3,
      // an emoji 4.
      int byteCount = codePointAt < 128 ? 1 : codePointAt < 2048 ? 2 : codePointAt < 65536 ? 3 : 4;
      if (lineBytes + byteCount > 75) {
        folded.append("\r\n ");
        // A continuation line starts with a space, which counts as its first byte.
        // So 80 ASCII characters give 75, then a break, then a line of 6 bytes.
        lineBytes = 1;
      }
      folded.appendCodePoint(codePointAt);
      lineBytes += byteCount;
      // Advances by two chars for a surrogate pair, so a pair is never split across
      // a fold.
      i += Character.charCount(codePointAt);
    }
    return folded.toString();
  }
}
