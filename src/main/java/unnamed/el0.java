package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Holder of kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under a short name. */
public final class el0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private el0() {
    }
}
