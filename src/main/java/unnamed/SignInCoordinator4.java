/*
 * Runs a sign-in on the injected dispatcher by passing the repository and the SignIn to a
 * ClubFeedRefreshBlock with mode 11 through runWithContext.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInCoordinator4 {
    public final CoroutineDispatcher dispatcher;
    public final ThreeCaches repository;

    public SignInCoordinator4(ThreeCaches repository, CoroutineDispatcher dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    public final Object signIn(SignIn signIn, kotlin.coroutines.Continuation continuation) {
        Object objT = CoroutineLauncher.runWithContext(this.dispatcher, new ClubFeedRefreshBlock(this.repository, signIn, null, (byte) 11), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any finished result becomes
        // unit.
        return objT == SuspendMarker.COROUTINE_SUSPENDED ? objT : UnitValue.INSTANCE;
    }
}
