package unnamed;

/** How a mute rule ({@link MailMuteRule}) compares its value, ignoring case. */
public enum Kind {
    /** The field contains the value (names and addresses both count). */
    CONTAINS,
    /** The trimmed field equals the value (addresses only). */
    EQUALS
}
