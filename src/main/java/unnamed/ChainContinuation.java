/*
 * Keeps the locals of a suspended retry call in public fields between resumptions, and re-enters
 * that call when the coroutine resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Continuation state for {@link AuthRetryHelper#runWithRetry}.
 */
public final class ChainContinuation extends ContinuationImpl {
    public Function1 listener;
    public mh9 flowState;
    public Mutex sourceHolder;
    public Function0 supplier;
    public String name;
    public CourseStore model;
    public int phase;
    public String key;
    public int resumeFlags;
    public Object resultValue;
    public ChainContinuation(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume result and sets the top bit of resumeFlags to mark the resumption. It
        // then calls runWithRetry with null or 0 for every argument except this, so the state of
        // the call comes from these fields.
        this.resultValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return AuthRetryHelper.runWithRetry(null, 0, null, null, null, null, null, this);
    }
}
