/*
 * Resumption frame for the mail session's suspending shutdown. On resume it records the result,
 * sets label's sign bit to mark a resumed call, and calls shutdown again with itself, so shutdown
 * continues from the step saved in this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MailSendContinuation2 extends ContinuationImpl {
    public int label;
    public Mutex mutex;
    public Object result;
    public final org.landevia.app.tigerduck.mail.MailSession mailer;

    public MailSendContinuation2(org.landevia.app.tigerduck.mail.MailSession mailer, Continuation completion) {
        super(completion);
        this.mailer = mailer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return mailer.shutdown(this);
    }
}
