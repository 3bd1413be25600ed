package unnamed;

/** The message flags the app sets when it stores a message in a folder (IMAP APPEND). */
public enum MailFlag {
    SEEN,
    DRAFT
}
