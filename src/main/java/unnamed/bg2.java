package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines builders under a short name: C is launch (trailing int: Kotlin's default
 * mask), K is withContext run with the caller's continuation.
 */
public final class bg2 {
    private bg2() {
    }

    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static Object K(CoroutineContext context, Function2 block, Object continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }
}
