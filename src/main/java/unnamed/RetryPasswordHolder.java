package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Holds the course store and a dispatcher bound to the sign-in controller's retryStoredPassword.
 */
public final class RetryPasswordHolder
{
    public final CourseStore courseStore;
    public final StoredPasswordRetryCall retryStoredPassword;

    public RetryPasswordHolder(CourseStore store, SignInController controller)
    {
        // getClass() throws NullPointerException here, so a null store or controller fails in the
        // constructor.
        store.getClass();
        this.courseStore = store;
        CurrentTimeMillisFunction3 e = CurrentTimeMillisFunction3.INSTANCE;
        controller.getClass();
        // The descriptor names a method that takes a Continuation and returns Object.
        this.retryStoredPassword = new StoredPasswordRetryCall(controller);
    }

}
