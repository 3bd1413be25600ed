package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The stdlib's empty coroutine context (EmptyCoroutineContext), under the name its callers read. */
public final class EmptyAsyncContext {
    private EmptyAsyncContext() {}

    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
