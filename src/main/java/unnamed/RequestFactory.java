/*
 * A Flow that can derive a new Flow for a given coroutine context, buffer capacity and overflow
 * policy.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public abstract interface RequestFactory extends Flow {
    public abstract Flow create(CoroutineContext ctx, int capacity, OverflowPolicy overflow);
}
