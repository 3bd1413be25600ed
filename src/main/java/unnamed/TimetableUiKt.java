package unnamed;

import kotlin.ResultKt;

/**
 * A library function that compiled state machines call through this holder: throwIfFailed is
 * kotlin's Result.throwOnFailure (a resumed Result.Failure rethrows its exception).
 */
public final class TimetableUiKt {
    private TimetableUiKt() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
