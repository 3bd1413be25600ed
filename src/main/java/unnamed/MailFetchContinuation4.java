/*
 * Holds the suspended state of one MailRepository.deleteMessage call in its collector, sign-in,
 * timestamp, account and user id fields, and invokeSuspend re-enters deleteMessage with this
 * continuation when the coroutine resumes.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class MailFetchContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public Function0 collector;
    public SignIn signIn;
    public long timestamp;
    public String account;
    public Long userId;
    public final MailRepository mailService;

    public MailFetchContinuation4(MailRepository mailRepository, Continuation completion) {
        super(completion);
        this.mailService = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual Kotlin coroutine marker that tells
        // deleteMessage this call is a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.mailService.deleteMessage(null, 0L, null, null, this);
    }
}
