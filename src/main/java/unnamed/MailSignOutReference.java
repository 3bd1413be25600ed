package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** AccountManager::signOut, the mail account's sign-out for a ResetMode. */
public final class MailSignOutReference implements Function1 {
    public final AccountManager accountManager;

    public MailSignOutReference(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public final Object invoke(Object reason) {
        this.accountManager.signOut((ResetMode) reason);
        return Unit.INSTANCE;
    }
}
