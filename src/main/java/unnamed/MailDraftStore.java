package unnamed;

/** Container binding 148 (ServiceProvider): its users are not in this commit. */
public final class MailDraftStore {
    public MailDraftStore() {
    }
}
