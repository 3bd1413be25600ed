package unnamed;

/**
 * Supplies the coroutine context in which launched work runs.
 */
public interface ScopeOwner {
    CoroutineContext getScope();
}
