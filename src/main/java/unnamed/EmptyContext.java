package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The stdlib's empty coroutine context (EmptyCoroutineContext), under the name its callers read. */
public final class EmptyContext {
    private EmptyContext() {}

    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
