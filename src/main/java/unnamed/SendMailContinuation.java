/*
 * Two-argument suspend lambda: invoke builds a fresh copy through create, bound to the caller's
 * continuation, then runs invokeSuspend on it. The copy carries the same repository, folder,
 * sign-in and address, so each invocation works on its own instance.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that calls refresh with the captured folder, sign-in and address, always
 * passing false.
 */
public final class SendMailContinuation extends SuspendLambda2 implements Function2 {
    public final MailRepository mailer;
    public final int folder;
    public final SignIn signIn;
    public final String address;

    public SendMailContinuation(MailRepository mailRepository, int folder, SignIn signIn, String address, Continuation continuation) {
        // The 2 is the lambda's arity: a CoroutineScope and a Continuation.
        super(2, continuation);
        this.mailer = mailRepository;
        this.folder = folder;
        this.signIn = signIn;
        this.address = address;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMailContinuation(this.mailer, this.folder, this.signIn, this.address, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.glance.appwidget.protobuf.o.u0(obj);
        Set set = MailRepository.onDemandFolders;
        // Calls refresh directly, with no suspension point, so invokeSuspend finishes in one pass
        // and returns Unit.
        this.mailer.refresh(this.folder, this.signIn, this.address, false);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unit is passed in as the initial result; invokeSuspend does not rely on it.
        return ((SendMailContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
