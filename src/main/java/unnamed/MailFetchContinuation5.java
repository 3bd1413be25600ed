package unnamed;

import org.landevia.app.tigerduck.mail.MailFetcher;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;

/**
 * Keeps the locals of fetchMessages across suspension points, together with the resume label.
 */
public final class MailFetchContinuation5 extends Continuation2 {
    public int label;
    public String account;
    public Object result;
    public long timestamp;
    public SignIn signIn;
    public final MailFetcher repository;

    public MailFetchContinuation5(MailFetcher repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchMessages to reuse this continuation. The lower bits still hold
        // the state number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMessages(0L, this);
    }
}
