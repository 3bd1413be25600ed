/*
 * Anything that supplies a CoroutineContext, which serves as the scope that launched work runs in.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface ScopeOwner {
    CoroutineContext getScope();
}
