/*
 * Continuation for MailRepository.sendMessage: its fields hold that call's address, session,
 * sign-in, status pair, message, token and start time across suspensions. Resuming stores the
 * result and re-enters sendMessage with null arguments and this continuation.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import org.landevia.app.tigerduck.mail.MailSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailContinuation extends ContinuationImpl {
    public String address;
    public long startedAt;
    public Object result;
    public int label;
    public final MailRepository mailService;
    public MailSession session;
    public SignIn signIn;
    public kotlin.Pair status;
    public MailMessage message;
    public String token;

    public MailContinuation(MailRepository mailRepository, Continuation continuation) {
        super(continuation);
        this.mailService = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.mailService.sendMessage(null, null, this);
    }
}
