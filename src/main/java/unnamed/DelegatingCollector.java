/*
 * Runs a float mapping as a settling task: runInScope wraps the mapper and duration, with this
 * collector, in a FloatSpringSettle and launches it on the default scope context captured at
 * construction.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class DelegatingCollector implements ScopeRunner {

    public final ScopeContext context;
    public StateHolder12 owner;

    public DelegatingCollector(StateHolder12 holder) {
        ScopeContext context = ScopeContexts.defaultContext;
        this.owner = holder;
        this.context = context;
    }

    @Override
    public final Object runInScope(FloatMapper col, float duration, Continuation c) {
        FloatSpringSettle springFinalize =
            new FloatSpringSettle(duration, this, col, null);
        return CoroutineLauncher.runWithContext(context, springFinalize, c);
    }

}
