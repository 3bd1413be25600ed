/*
 * Holds suspension state for MailRepository.load, namely a label, a saved callback and the last
 * result; invokeSuspend re-enters load with this object as its continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailLoadContinuation extends ContinuationImpl {
    public int label;
    public Function0 callback;
    public Object result;
    public final MailRepository repository;

    public MailLoadContinuation(MailRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set before load is called again with a null first argument.
        label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
