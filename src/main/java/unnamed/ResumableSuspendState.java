/*
 * Holds the progress of a suspended SuspendingLoader.load call: a saved value, the last result and
 * the step label. It re-enters load when the coroutine resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableSuspendState extends ContinuationImpl {
    public SavedValue savedState;
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public ResumableSuspendState(SuspendingLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits intact, so the recorded step survives and the
        // entry is marked as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
