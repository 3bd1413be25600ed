package androidx.glance.appwidget.protobuf;

import kotlin.ResultKt;

/**
 * kotlin.Result checks merged under this name: each throws the exception a failed result holds.
 */
public final class Utf8Coder {
    private Utf8Coder() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
