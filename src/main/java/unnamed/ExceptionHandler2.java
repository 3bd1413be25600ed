package unnamed;
import kotlin.coroutines.CoroutineContext;

/**
 * Context element that receives a throwable together with its coroutine context and may rethrow
 * it.
 */
public interface ExceptionHandler2 extends Keyed {
    void handleException(CoroutineContext coroutineContext, Throwable th) throws Throwable;
}
