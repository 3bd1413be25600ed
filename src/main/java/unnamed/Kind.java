package unnamed;

/** How a mute rule ({@link MailMuteRule}) compares its value, ignoring case; key is how a rule stores it. */
public enum Kind {
    /** The field contains the value (names and addresses both count). */
    CONTAINS("contains"),
    /** The trimmed field equals the value (addresses only). */
    EQUALS("equals");

    public final String key;

    Kind(String key) {
        this.key = key;
    }
}
