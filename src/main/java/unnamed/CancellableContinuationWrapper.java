/*
 * Adapts a ResumableContinuationImpl so that resuming it also releases a SuspendMutex by setting
 * SuspendMutex.OWNER to null for the owner. Context, dispatch, completion, cancellation and
 * resumeWith pass straight to the delegate. The two resume paths build ComposableLambdaDispatcher
 * callbacks that carry the owner or this wrapper before delegating.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class CancellableContinuationWrapper implements ResumableContinuation, SegmentWaiter {

    public final SuspendMutex owner;
    public final ResumableContinuationImpl delegate;

    public CancellableContinuationWrapper(SuspendMutex owner, ResumableContinuationImpl delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void dispatchResume(um3 segment, int i) {
        delegate.dispatchResume(segment, i);
    }

    @Override
    public final void completeResume(Object obj, Function3 handler) {
        // The owner is cleared before the delegate resumes with Unit.INSTANCE in its own resume mode.
        SuspendMutex.OWNER.set(owner, null);
        ClockOverrideListener listener = new ClockOverrideListener(
                16, owner, this
        );
        int i = delegate.resumeMode;
        ComposableLambdaDispatcher dispatcher = new ComposableLambdaDispatcher(1, listener);
        delegate.resumeImpl(Unit.INSTANCE, i, dispatcher);
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final Sentinel tryResume(Object obj, Function3 handler) {
        // The cast accepts only Unit; any other value throws ClassCastException before the
        // delegate is called.
        Unit value = (Unit) obj;
        SuspendMutex mutex = owner;
        ComposableLambdaDispatcher dispatcher = new ComposableLambdaDispatcher(mutex, this);
        Sentinel token = delegate.tryResumeImpl(value, dispatcher);
        // A non-null token means the delegate accepted the resume, so only then is the owner
        // cleared; on null the mutex keeps its owner.
        if (token != null) {
            SuspendMutex.OWNER.set(mutex, null);
        }
        return token;
    }

    @Override
    public final void completeWithValue(Object obj) {
        delegate.completeWithValue(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        delegate.resumeWith(obj);
    }

    @Override
    public final boolean cancelDelegate(Throwable th) {
        return delegate.cancelDelegate(th);
    }
}
