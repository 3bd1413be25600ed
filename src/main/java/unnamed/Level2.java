package unnamed;

/** The part of a mail a mute rule ({@link MailMuteRule}) looks at. */
public enum Level2 {
    /** The sender's name and address. */
    FROM,
    /** The To and Cc recipients. */
    RECIPIENTS,
    /** The subject. */
    SUBJECT
}
