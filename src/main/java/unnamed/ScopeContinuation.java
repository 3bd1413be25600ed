/*
 * Holds the state of a suspending Annotations.runScope call. On resume, invokeSuspend stores the
 * value in result, sets label's sign bit and calls runScope again with itself.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public final Annotations scope;
    public Mutex frame;
    public int label;
    public Object result;

    public ScopeContinuation(Annotations annotations, Continuation continuation) {
        super(continuation);
        this.scope = annotations;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.runScope(this);
    }
}
