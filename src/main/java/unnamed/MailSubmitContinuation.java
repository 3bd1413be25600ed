/*
 * Coroutine continuation for MailRepository.runWithRetry. Its mutable fields hold the values that
 * must survive a suspension, such as the attempt count, elapsed time, last MailError, sign-in,
 * session, account and callbacks.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.landevia.app.tigerduck.mail.MailSession;
import kotlin.jvm.internal.Ref;

public final class MailSubmitContinuation extends ContinuationImpl {
    public Ref.LongRef clock;
    public BooleanHolder firstFlag;
    public BooleanHolder secondFlag;
    public MailError error;
    public long elapsed;
    public int attempt;
    public boolean retried;
    public Object result;
    public int label;
    public Function2 block;
    public SignIn signIn;
    public MailSession session;
    public String account;
    public Function0 callback;
    public final MailRepository repository;

    public MailSubmitContinuation(MailRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= 0x80000000;
        // Resuming re-enters runWithRetry with null and zero for its other parameters and this
        // continuation as the last one, whose fields carry the saved values.
        return repository.runWithRetry(null, 0L, null, null, this);
    }
}
