/*
 * Holds the suspension state for a call to MailSession.awaitIdle: the resumed result and the
 * label. Resuming re-enters awaitIdle and passes this continuation back to it.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailContinuation3 extends ContinuationImpl {
    public boolean started;
    public Object result;
    public int label;
    public final MailSession mailService;

    public MailContinuation3(MailSession mailService, Continuation completion) {
        super(completion);
        this.mailService = mailService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before awaitIdle is entered again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.mailService.awaitIdle(this);
    }
}
