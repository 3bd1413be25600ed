package androidx.glance.appwidget.protobuf;

import kotlin.ResultKt;

/**
 * kotlin.Result check merged under this name: throws the exception a failed result holds.
 */
public final class ByteArrayDecoder {
    private ByteArrayDecoder() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
