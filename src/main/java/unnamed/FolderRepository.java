package unnamed;

/**
 * The school mail account's fixed settings (container binding 65): the mail servers, read from the
 * host settings through {@link MailServers#DEFAULT}, and the domain of the school's mail addresses
 * (a student's address is the student id at that domain).
 */
public final class FolderRepository {
    /** The domain the school's addresses end in. */
    public static final String SCHOOL_DOMAIN = "mail.landevia.edu.tw";

    public final MailServers servers;
    /** The address domain: setting {@code tigerduck.mail.domain} (or env {@code TIGERDUCK_MAIL_DOMAIN}), else the school's. */
    public final String domain;

    public FolderRepository() {
        this.servers = MailServers.DEFAULT;
        String configured = System.getProperty("tigerduck.mail.domain");
        if (configured == null) {
            configured = System.getenv("TIGERDUCK_MAIL_DOMAIN");
        }
        this.domain = configured == null || configured.trim().isEmpty() ? SCHOOL_DOMAIN : configured.trim();
    }

    /** The domain of the account's mail address (the "email" part MailCredentials keeps). */
    public static String keyOf(FolderRepository settings) {
        return settings.domain;
    }

    /** The full address of a login name at this domain. */
    public static String addressOf(String studentId, String domain) {
        return studentId.trim() + "@" + domain;
    }
}
