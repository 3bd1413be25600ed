/*
 * Holds the state of a suspended EventHandler.saveSemester call. Resuming stores the result in
 * data, sets the sign bit of label, and re-enters saveSemester with this object in place of the
 * null arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public int label;
    public Object data;
    public final EventHandler handler;

    public ServiceContinuation(EventHandler gradesScraperService, Continuation continuation) {
        super(continuation);
        this.handler = gradesScraperService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.handler.saveSemester(null, null, null, null, this);
    }
}
