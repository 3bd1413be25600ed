/*
 * The continuation state for SessionWorker.doWork. On resume it saves the result and sets the sign
 * bit of label to mark a re-entry. It then calls doWork again with itself, so the worker continues
 * from its saved label.
 */
package unnamed;

import androidx.glance.session.SessionWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionWorkerContinuation extends ContinuationImpl {
    public final SessionWorker this$0;
    public int label;
    public Object result;

    public SessionWorkerContinuation(SessionWorker sessionWorker, Continuation completion) {
        super(completion);
        this.this$0 = sessionWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
