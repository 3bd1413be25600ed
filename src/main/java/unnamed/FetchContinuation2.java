/*
 * Holds the state of a suspended MailRepository.refreshQuietly call between resumptions. The
 * fields keep values across suspension points. invokeSuspend re-enters refreshQuietly with this
 * object as its continuation.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public String folderName;
    public Object lastResult;
    public final MailRepository mailService;
    public long messageUid;
    public long offset;
    public int index;
    public int resumeState;

    public FetchContinuation2(MailRepository mailRepository, Continuation continuation2) {
        super(continuation2);
        this.mailService = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Stores the delivered result and sets the sign bit of resumeState before re-entering
        // refreshQuietly. The call passes null and zeros for the other arguments and hands over
        // this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.mailService.refreshQuietly(null, 0L, 0L, 0, this);
    }
}
