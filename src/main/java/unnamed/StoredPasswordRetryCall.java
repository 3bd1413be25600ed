package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The sign-in controller's retryStoredPassword as a one-argument function taking the continuation:
 * signs in again with the stored school password (true when it went through or nothing is stored).
 */
public final class StoredPasswordRetryCall implements Function1<Continuation<? super Boolean>, Object> {
    public final SignInController controller;

    public StoredPasswordRetryCall(SignInController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Continuation<? super Boolean> continuation) {
        return controller.retryStoredPassword(continuation);
    }
}
