/*
 * Declares one suspend-style operation that consumes a Flow, in Kotlin's continuation-passing
 * form.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SuspendProcessor {
   Object process(Flow flow, Continuation continuation);
}
