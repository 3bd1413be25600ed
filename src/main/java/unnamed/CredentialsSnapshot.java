package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * The mail account as read at one moment: the sign-in it belongs to, its credentials and the
 * servers of its session. Work keyed to a snapshot stays with that account.
 */
public final class CredentialsSnapshot {
    public final SignIn signIn;
    public final MailCredentials credentials;
    public final MailServers servers;
    /** The key the account's search index rows are stored under: its login name. */
    public final String key;

    public CredentialsSnapshot(SignIn signIn, MailCredentials credentials, MailServers servers) {
        signIn.getClass();
        credentials.getClass();
        this.signIn = signIn;
        this.credentials = credentials;
        this.servers = servers;
        this.key = credentials.normalizedStudentId();
    }

    public final SignIn getSignIn() {
        return signIn;
    }

    public final MailCredentials getCredentials() {
        return credentials;
    }
}
