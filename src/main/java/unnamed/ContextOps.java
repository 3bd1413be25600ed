package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context addition (CoroutineContext.plus). */
public final class ContextOps {
    private ContextOps() {}

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
