/*
 * Coordinates sign-in by holding the auth caches, token store, navigator, coroutine scope and one
 * mutex created unlocked. launchSignIn starts the sign-in coroutine body on that scope.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;

public final class SignInCoordinator3 {
    public final ThreeCaches authRepository;
    public final ClubSubscriptionsSync tokenStore;
    public final CoroutineScope scope;
    public final Mutex pending;
    public final SignInCoordinator4 navigator;

    public SignInCoordinator3(ThreeCaches authRepository, ClubSubscriptionsSync tokenStore, SignInCoordinator4 navigator, CoroutineScope scope) {
        // Null checks: any null argument throws before the fields are assigned.
        authRepository.getClass();
        tokenStore.getClass();
        navigator.getClass();
        scope.getClass();
        this.authRepository = authRepository;
        this.tokenStore = tokenStore;
        this.navigator = navigator;
        this.scope = scope;
        this.pending = MutexKt.Mutex(false);
    }

    /**
     * Starts the sign-in coroutine on the coordinator's scope with CoroutineStart.UNDISPATCHED. The
     * coroutine body gets this coordinator, the sign-in function and the success callback.
     */
    public final void launchSignIn(SignIn signInFn, UnaryFunction onSuccess) {
        SuspendLambdaCases coroutineFn = new SuspendLambdaCases(this, signInFn, onSuccess, null);
        // An undispatched start runs the body on the calling thread until its first suspension, so
        // any work before that suspension happens before launchSignIn returns.
        CoroutineLauncher.launch(this.scope, null, CoroutineStart.UNDISPATCHED, coroutineFn, 1);
    }
}
