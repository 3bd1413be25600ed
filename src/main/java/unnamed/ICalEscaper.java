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
}
