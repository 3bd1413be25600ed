package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Coroutine that saves the caller's thread context and restores it around resumption.
 */
public final class UndispatchedCoroutine extends AbstractCoroutine {
    // Set once a thread context has been saved into threadLocalState
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocalState;

    public UndispatchedCoroutine(Continuation uCont, CoroutineContext context) {
        // If the context has no entry under the interceptor key, one is added before the context
        // is passed to the superclass.
        super(uCont, context.get(ContinuationInterceptorKey.INSTANCE) == null ? context.plus(ContinuationInterceptorKey.INSTANCE) : context);
        this.threadLocalState = new ThreadLocal();
        // When the caller is not already marked undispatched, the previous thread-context value is
        // captured by updating and immediately restoring. It is then saved for later restore.
        if (!(uCont.getContext().get(AnimationDefaults.INTERCEPTOR_KEY) instanceof UndispatchedMarker)) {
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, oldValue);
            saveThreadLocal(context, oldValue);
        }
    }

    @Override
    public final void afterResume(Object obj) {
        // Any context saved by this coroutine on the current thread is restored first, before the
        // caller's continuation resumes.
        restoreThreadLocal();
        Object unwrapValue = UiHelpers.unwrapValue(obj);
        Continuation uCont = this.uCont;
        CoroutineContext context = uCont.getContext();
        UndispatchedCoroutine undispatchedCoroutine = null;
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
        // A caller frame is looked up only when updating the context actually installed thread
        // elements.
        if (updateThreadContext != ThreadContextKt.noThreadElements) {
            undispatchedCoroutine = CoroutineHelpers.resumeCallerFrame(uCont, context, updateThreadContext);
        }
        try {
            uCont.resumeWith(unwrapValue);
        } catch (Throwable th) {
            // Even when resumption throws, the context is restored unless the caller frame reports
            // that its saved state was already consumed.
            if (undispatchedCoroutine == null || undispatchedCoroutine.hasThreadLocalContext()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
            throw th;
        }
        // Skips restoring when the caller frame's saved context was already restored elsewhere.
        if (undispatchedCoroutine != null && !undispatchedCoroutine.hasThreadLocalContext()) {
            return;
        }
        ThreadContextKt.restoreThreadContext(context, updateThreadContext);
    }

    @Override
    public final void onCancellation() {
        restoreThreadLocal();
    }

    /**
     * Clears the saved thread-local state and tells whether the caller still has to restore the context.
     * @return Boolean
     */
    public final boolean hasThreadLocalContext() {
        // Outcomes: flag set and slot filled gives true; flag set and slot empty gives false; flag
        // unset gives true.
        boolean z = this.threadLocalIsSet && this.threadLocalState.get() == null;
        // The slot is always cleared, so a second call on this thread with the flag set returns
        // false.
        this.threadLocalState.remove();
        return !z;
    }

    /**
     * Restore the context and clear the thread-local data
     */
    public final void restoreThreadLocal() {
        // The value is per thread, so it is found only on the thread that saved it. The volatile
        // flag alone is visible across threads.
        if (this.threadLocalIsSet) {
            ThreadLocalValue threadLocalValue = (ThreadLocalValue) this.threadLocalState.get();
            if (threadLocalValue != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) threadLocalValue.context, threadLocalValue.value);
            }
            this.threadLocalState.remove();
        }
    }

    /**
     * Saves the context and its old value in the thread-local state
     * @param context
     * @param obj Any
     */
    public final void saveThreadLocal(CoroutineContext context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocalState.set(new ThreadLocalValue(context, obj));
    }

    
}
