package unnamed;

/** Container binding 128 (ServiceProvider): its users are not in this commit. */
public final class MailTlsConfig {
    public static final MailTlsConfig INSTANCE = new MailTlsConfig();

    private MailTlsConfig() {
    }
}
