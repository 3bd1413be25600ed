/*
 * Continuation state for CacheSync.run. On resume it keeps the result, sets the label's top bit,
 * and calls run again with null arguments and itself. Its name, repository and set-id fields stay
 * on the object between those calls.
 */
package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public DataCache repository;
    public String setId;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CacheSync.run(null, null, null, this);
    }

    public SuspendContinuation6(Continuation continuation) {
        super(continuation);
    }
}
