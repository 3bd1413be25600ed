/*
 * Deferred action that records one sign-in in two registries of the owner's settings store: first
 * in the primary registry under the name, then in the secondary registry under the start time.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function0;

public final class SignInPersistTask implements Function0 {
    public final AccountApiRepository owner;
    public final String name;
    public final SignIn signIn;
    public final long startTime;

    public SignInPersistTask(AccountApiRepository accountApiRepository, String string, SignIn signIn, long l) {
        this.owner = accountApiRepository;
        this.name = string;
        this.signIn = signIn;
        this.startTime = l;
    }

    @Override
    public final Object invoke() {
        AppPreferences preferences = this.owner.settings;
        ((SignInRegistry) preferences.store.primary).register(this.name, this.signIn);
        // Only the secondary registry's return value reaches the caller; the primary call's result
        // is discarded.
        return ((SignInRegistry) preferences.store.secondary).register(this.startTime, this.signIn);
    }
}
