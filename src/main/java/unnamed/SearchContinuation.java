/*
 * Suspension frame for CourseProvider.search: it keeps the resume result, the state label and
 * startTime and endTime across suspensions, and on resume sets the label's top bit before
 * re-entering search with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public long endTime;
    public int label;
    public final CourseProvider owner;
    public Object result;
    public long startTime;

    public SearchContinuation(CourseProvider courseProvider, Continuation continuation2) {
        super(continuation2);
        this.owner = courseProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(0L, this);
    }
}
