package unnamed;

/** The part of a mail a mute rule ({@link MailMuteRule}) looks at; key is how a rule stores it. */
public enum Level2 {
    /** The sender's name and address. */
    FROM("from"),
    /** The To and Cc recipients. */
    RECIPIENTS("recipients"),
    /** The subject. */
    SUBJECT("subject");

    public final String key;

    Level2(String key) {
        this.key = key;
    }
}
