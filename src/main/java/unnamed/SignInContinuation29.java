/*
 * Suspension frame for MailRepository.loadFolderMap. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label to flag a resumption, and calls loadFolderMap again with a
 * null argument and this frame. loadFolderMap then picks up its saved progress and the signIn
 * field from the frame.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation29 extends ContinuationImpl {
    public final MailRepository mailService;
    public int label;
    public SignIn signIn;
    public Object result;

    public SignInContinuation29(MailRepository mailService, Continuation continuation) {
        super(continuation);
        this.mailService = mailService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mailService.loadFolderMap(null, this);
    }
}
