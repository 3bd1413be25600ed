/*
 * Callback contract with three hooks: dispatch through a continuation, recover from a throwable,
 * and transform a state object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface CoroutineCallback {
    Object dispatch(Continuation continuation, Object obj);

    boolean recover(Throwable th);

    Object transform(Object txnState);
}
