package unnamed;

import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;

/**
 * An outgoing MIME message that keeps the Message-ID the app chose (saveChanges would otherwise
 * replace it with a generated one), so the Sent copy and replies can refer to it.
 */
public final class MailMimeMessage extends MimeMessage {
    public final String messageId;

    public MailMimeMessage(Session session, String messageId) {
        super(session);
        messageId.getClass();
        this.messageId = messageId;
    }

    @Override
    protected void updateMessageID() throws MessagingException {
        setHeader("Message-ID", messageId);
    }
}
