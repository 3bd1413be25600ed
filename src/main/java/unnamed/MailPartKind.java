package unnamed;

/** What a MIME part of a mail message is: body text, an inline image or an attachment (MailParts.contentInfoOf). */
public abstract class MailPartKind {
}
