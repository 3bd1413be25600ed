package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Holder of kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, the marker a suspending call returns when it suspends. */
public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineMarker() {
    }
}
