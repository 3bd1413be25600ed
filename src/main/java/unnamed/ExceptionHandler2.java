/*
 * A coroutine exception handler contract that receives the failing context and its throwable.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(CoroutineContext coroutineContext, Throwable th);
}
