/*
 * A suspend processor source, and a way to run a block while suspended.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SharedFlowSource {
   SuspendProcessor getSource();

   Object runSuspend(BinaryFunction block, Continuation continuation);
}
