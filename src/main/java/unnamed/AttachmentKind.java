package unnamed;

/** Any part that is neither body text nor an inline image: an attachment. */
public final class AttachmentKind extends MailPartKind {
    public static final AttachmentKind INSTANCE = new AttachmentKind();

    private AttachmentKind() {
    }

    @Override
    public String toString() {
        return "Attachment";
    }
}
