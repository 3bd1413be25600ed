package unnamed;

/**
 * The guard on the stored password that sign-in and background sync consult: sync is blocked while
 * the retry schedule holds the stored password back, and a fresh sign-in invalidates the results
 * of attempts started before it.
 */
public interface CourseStore {
    /** True while background sync must not retry with the stored password. */
    boolean isSyncBlocked();

    /** Drops the outcome of sign-in attempts started before now and clears stored refusals. */
    void invalidateAttempt();
}
