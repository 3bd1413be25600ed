package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** Helpers on kotlin.Result values (throwOnFailure, exceptionOrNull). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The raw form of a failed kotlin.Result (ResultKt.createFailure), as a continuation receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
