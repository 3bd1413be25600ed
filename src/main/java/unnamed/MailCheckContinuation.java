/*
 * Saves the resumed result for MailCheckWorker.doWork, sets the high bit of label to flag
 * re-entry, and calls doWork again with this frame so the worker continues from its saved state.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.sync.MailCheckWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailCheckContinuation extends ContinuationImpl {
    public final MailCheckWorker worker;
    public Object result;
    public int label;

    public MailCheckContinuation(MailCheckWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
