package unnamed;

import java.util.List;

/**
 * A message to send: sender, To/Cc/Bcc recipients ({@link MailAddress}), subject, plain-text body,
 * attachments ({@link MailAttachment}) and the reply headers (In-Reply-To, References) when it
 * answers another message.
 */
public final class MailRequest {
    public final MailAddress from;
    public final List to;
    public final List cc;
    public final List bcc;
    public final String subject;
    public final String body;
    public final List attachments;
    public final String inReplyTo;
    public final String references;

    public MailRequest(MailAddress from, List to, List cc, List bcc, String subject, String body, List attachments,
            String inReplyTo, String references) {
        from.getClass();
        to.getClass();
        cc.getClass();
        bcc.getClass();
        subject.getClass();
        body.getClass();
        attachments.getClass();
        this.from = from;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.attachments = attachments;
        this.inReplyTo = inReplyTo;
        this.references = references;
    }

    @Override
    public String toString() {
        // Recipients and body stay out of logs.
        return "MailRequest(subject=" + subject + ", attachments=" + attachments.size() + ")";
    }
}
