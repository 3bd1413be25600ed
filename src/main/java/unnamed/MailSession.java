package unnamed;

/**
 * The mail connection settings the IMAP connector and the SMTP sender are built with (container
 * binding 64): the account settings ({@link FolderRepository}) whose servers both connect to.
 * Not to be confused with the Kotlin {@code org.landevia.app.tigerduck.mail.MailSession}, the live
 * IMAP session.
 */
public final class MailSession {
    public final FolderRepository context;

    public MailSession(FolderRepository context) {
        context.getClass();
        this.context = context;
    }

    /** The servers to connect to. */
    public final MailServers servers() {
        return context.servers;
    }
}
