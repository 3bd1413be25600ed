package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** CoroutineContext.plus and withContext (run with the caller's continuation) under another holder name. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }
}
