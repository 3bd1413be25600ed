package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether the mail account is signed in: its credentials (student id and password) are stored. */
public final class MailSignedInCheck implements Function0 {
    public final AccountManager accountManager;

    public MailSignedInCheck(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public final Object invoke() {
        return this.accountManager.getCredentials() != null;
    }
}
