package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of deleteDraft across suspension points, together with the resume label.
 */
public final class MailFetchContinuation5 extends ContinuationImpl {
    public int label;
    public String account;
    public Object result;
    public long timestamp;
    public SignIn signIn;
    public final MailRepository repository;

    public MailFetchContinuation5(MailRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells deleteDraft to reuse this continuation. The lower bits still hold
        // the state number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteDraft(0L, this);
    }
}
