package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: whether the account a mail step began under is still the signed-in one, so the search
 * index is written only for it.
 */
public final class FolderSyncCallback implements Function0 {
    public final byte kind;
    public final MailRepository repository;
    public final CredentialsSnapshot session;

    public FolderSyncCallback(MailRepository repository, CredentialsSnapshot session, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.repository.isCurrentSession(this.session.signIn));
    }
}
