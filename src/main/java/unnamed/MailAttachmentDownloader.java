package unnamed;

/** Container binding 156 (ServiceProvider): its users are not in this commit. */
public final class MailAttachmentDownloader {
    public static final Companion Companion = new Companion();
    public final HttpClientWrapper client;
    public final MailFileStore mailFileStore;
    public final IoContext ioContext;

    public MailAttachmentDownloader(HttpClientWrapper client, MailFileStore mailFileStore, IoContext ioContext) {
        this.client = client;
        this.mailFileStore = mailFileStore;
        this.ioContext = ioContext;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
