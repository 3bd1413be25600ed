package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One account's sign-out as SignOutCoordinator holds it: a check whether the account is signed in
 * ({@link #primary}, a Function0 answering a Boolean) and the account's signOut(reason)
 * ({@link #secondary}, a Function1 taking the ResetMode).
 */
public final class GuardedSignOut {
    public final Function0 primary;
    public final Function1 secondary;

    public GuardedSignOut(Function0 signedIn, Function1 signOut) {
        this.primary = signedIn;
        this.secondary = signOut;
    }

    /** Whether the account is signed in now. */
    public final boolean isTrue() {
        return (Boolean) this.primary.invoke();
    }
}
