package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines' withTimeout under another name, called with the caller's continuation. */
public final class TimeoutUtils {
    private TimeoutUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
