/*
 * Continuation for MailRepository.resolveFolderName: invokeSuspend stores the result it receives,
 * sets the sign bit of label and calls resolveFolderName again, passing itself as the
 * continuation. Under the Kotlin coroutine convention, that bit marks the call as a resumption.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation27 extends ContinuationImpl {
    public Object result;
    public final MailRepository mailService;
    public int label;
    public SignIn signIn;
    public Function0 callback;
    public FolderKind flow;

    public SignInContinuation27(MailRepository mailRepository, Continuation continuation) {
        super(continuation);
        this.mailService = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mailService.resolveFolderName(null, null, this);
    }
}
