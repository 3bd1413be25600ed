package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/** Coroutine helpers of kotlinx.coroutines under other names (trailing Object: the caller's continuation). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** coroutineScope { block }. */
    public static Object runInCoroutine(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runScope(Function2 block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(block, (Continuation) continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static Object delay(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }
}
