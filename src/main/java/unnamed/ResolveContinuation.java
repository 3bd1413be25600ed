/*
 * Holds the suspend state for HomeViewModel2.uploadSemester: the pending index, cursor and key
 * survive a suspension. invokeSuspend re-enters uploadSemester with null arguments and this
 * continuation, after setting the sign bit of labelBits to mark a resumption.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public int labelBits;
    public CourseIndex pending;
    public Object result;
    public Object cursor;
    public String key;
    public final HomeViewModel2 resolver;

    public ResolveContinuation(HomeViewModel2 resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.resolver.uploadSemester(null, null, null, this);
    }
}
