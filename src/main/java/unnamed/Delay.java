package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A CoroutineScope built from a context, under a merged name; it hands on to the function it
 * stands for.
 */
public final class Delay {
    private Delay() {}

    /** CoroutineScope(context). */
    public static CoroutineScope createHolder(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
