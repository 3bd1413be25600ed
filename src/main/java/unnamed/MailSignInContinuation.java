/*
 * Holds the suspended state of MailRepository.setFlagsBatched between resumptions: the saved
 * locals in the L$ and Z$0 fields, the resume label and the last result. Resuming re-enters
 * setFlagsBatched with this object, which continues from that saved state.
 */
package unnamed;

import java.util.Iterator;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailSignInContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Long L$2;
    public Iterator L$3;
    public boolean Z$0;
    public SignIn L$0;
    public String L$1;
    public final /* synthetic */ MailRepository this$0;

    public MailSignInContinuation(MailRepository mailRepository, Continuation continuation2) {
        super(continuation2);
        this.this$0 = mailRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so setFlagsBatched uses this object instead
        // of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setFlagsBatched(null, null, null, null, false, this);
    }
}
