/*
 * Holds the suspended state of CacheSource.fetch: invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls fetch again with null, false and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    public int label;
    public CounterDelta counterDelta;
    public Object result;
    public final CacheSource cacheSource;

    public ResumeContinuation7(CacheSource cacheSource, Continuation continuation) {
        super(continuation);
        this.cacheSource = cacheSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.cacheSource.fetch(null, false, this);
    }
}
