package unnamed;

import kotlin.ResultKt;

/** Checks on kotlin.Result values; hands on to kotlin.ResultKt. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
