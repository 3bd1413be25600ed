/*
 * Node that carries a prefetch scheduler and reports its type through the fixed string returned by
 * typeName.
 */
package unnamed;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public final class TraversablePrefetchNode extends LifecycleNode implements NestedScrollNodeApi {

    public PrefetchScheduler prefetchState;

    @Override
    public final Object typeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
