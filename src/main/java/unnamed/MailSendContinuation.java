/*
 * Holds the suspended state of a MailRepository.runLocked call. When resumed, it records the
 * resumed value and calls runLocked again, passing itself as the continuation.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailSendContinuation extends ContinuationImpl {
    public final MailRepository mailService;
    public Object result;
    public int continuationState;

    public MailSendContinuation(MailRepository mailService, Continuation continuation) {
        super(continuation);
        this.mailService = mailService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // continuationState unchanged.
        this.continuationState |= Integer.MIN_VALUE;
        return this.mailService.runLocked(null, null, null, null, this);
    }
}
