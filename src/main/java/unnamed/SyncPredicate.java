/*
 * Declares one callback that receives a SyncContext together with a Continuation, following the
 * compiled form of a Kotlin suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SyncPredicate {
    /**
     * Following the suspend convention, the returned Object may be a result or a marker that the
     * call has suspended.
     */
    Object emitValue(SyncContext syncContext1, Continuation continuation2);
}
