package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.landevia.app.tigerduck.shared.StoredPasswordSchedule;

/**
 * Holds the course store and a dispatcher bound to the sign-in controller's retryStoredPassword:
 * retries the school sign-in with the stored password on the stored-password schedule after a
 * refusal (the app starts run at launch).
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

    /**
     * Runs until the retry succeeds or nothing is left to retry: waits until the stored password
     * may be tried again, then tries it, backing off by the stored-password schedule.
     */
    public final Object run(Continuation<? super Unit> continuation) {
        PasswordRetryLimiter limiter = (PasswordRetryLimiter) this.courseStore;
        return new PasswordRetryScheduler(() -> (Number) limiter.refusals.getValue(), () -> {
            synchronized (limiter.lock) {
                return StoredPasswordSchedule.INSTANCE.retryAt(((Number) limiter.refusals.getValue()).intValue(),
                        limiter.refusedAt, ((Number) limiter.clock.invoke()).longValue());
            }
        }, () -> ((Number) limiter.clock.invoke()).longValue(), this.retryStoredPassword).run(continuation);
    }
}
