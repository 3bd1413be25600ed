package unnamed;

import kotlin.Result;

/**
 * Result.exceptionOrNull for Java callers: the failure a boxed result value holds (a
 * {@link Result.Failure}), or null for a success.
 */
public final class n18 {
    private n18() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
