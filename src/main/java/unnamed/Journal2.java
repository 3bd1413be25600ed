package unnamed;

import kotlin.Result;

/** kotlin.Result.exceptionOrNull for a result held unboxed (a value, or a Result.Failure). */
public final class Journal2 {
    private Journal2() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
