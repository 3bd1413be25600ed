/*
 * Continuation for a suspended MailRepository.fetchMessages call: when resumed, it records the
 * result and calls fetchMessages again with itself.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailFetchContinuation3 extends ContinuationImpl {
    public Object result;
    public final MailRepository mailSource;
    public int label;

    public MailFetchContinuation3(MailRepository mailRepository, Continuation function) {
        super(function);
        mailSource = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Only the sign bit is set; the lower bits of label keep whatever state was stored there.
        label |= Integer.MIN_VALUE;
        return mailSource.fetchMessages(null, 0L, null, this);
    }
}
