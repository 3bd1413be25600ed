/*
 * Runnable base for resuming a coroutine. run gets the continuation from d() and the state from
 * h(), then installs the continuation's thread context. It resumes with a cancellation failure
 * when a cancellable mode finds its job inactive, with the exception that e() extracts, or with
 * f(state) otherwise. A DispatchException goes to the context's exception handler, and any other
 * throwable is first wrapped by g.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public abstract class p03 extends el9 {
    /**
     * Resume mode; only 1 and 2 make run look up the job and check for cancellation.
     */
    public int X;

    public p03(int i) {
        super(0L, false);
        X = i;
    }

    /**
     * Hook that receives the job's cancellation cause before the failed resume; it does nothing
     * here.
     */
    public void c(CancellationException e) {}

    /**
     * Returns the cause for an ExceptionalState and null for any other state, including null.
     */
    public Throwable e(Object state) {
        ExceptionalState failed;
        if (state instanceof ExceptionalState) {
            failed = (ExceptionalState) state;
        } else {
            failed = null;
        }
        if (failed != null) {
            return failed.cause;
        }
        return null;
    }

    /**
     * Maps the state to the value handed to resumeWith; here it returns the state unchanged.
     */
    public Object f(Object state) {
        return state;
    }

    /**
     * Wraps e in CoroutinesInternalError and reports it through the continuation context's handler
     * instead of throwing it from run.
     */
    public final void g(Throwable e) {
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", e);
        ExceptionHandling.handle(d().getContext(), error);
    }

    @Override
    public final void run() {
        try {
            // never taken; lets the checked DispatchException be caught below
            if (false) {
                throw (DispatchException) null;
            }
            Continuation delegate = d();
            delegate.getClass();
            // d() must return a non-null ContinuationWrapper; otherwise getClass or this cast
            // throws, and the outer catch reports the error through g.
            ContinuationWrapper wrapper = (ContinuationWrapper) delegate;
            Continuation continuation = wrapper.continuation;
            Object countOrElement = wrapper.countOrElement;
            ExecutionContext context = continuation.getContext();
            // Installs the context's thread elements and keeps the previous state for the finally
            // block to restore.
            Object oldState = ThreadContexts.update(context, countOrElement);
            ContextMarker noElements = ThreadContexts.NO_ELEMENTS;
            JobHandle job = null;
            UndispatchedWork undispatched;
            // Undispatched work is only looked up when update returned something other than
            // NO_ELEMENTS.
            if (oldState != noElements) {
                undispatched = UndispatchedHelpers.attach(continuation, context, oldState);
            } else {
                undispatched = null;
            }
            try {
                ExecutionContext resumeContext = continuation.getContext();
                Object state = h();
                Throwable exception = e(state);
                if (exception == null) {
                    int mode = X;
                    // only cancellable modes look up the job
                    if (mode == 1 || mode == 2) {
                        job = (JobHandle) resumeContext.get(Job.Key);
                    }
                }
                // Cancellation overrides a successful state: an inactive job resumes the
                // continuation with its cancellation exception instead of the value.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    c(cause);
                    continuation.resumeWith(androidx.glance.appwidget.protobuf.o.B(cause));
                } else if (exception != null) {
                    continuation.resumeWith(ResultKt.createFailure(exception));
                } else {
                    continuation.resumeWith(f(state));
                }
            } finally {
                // Restores the old state unless undispatched work exists and its
                // clearThreadContext returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContexts.restore(context, oldState);
                }
            }
        } catch (DispatchException e) {
            // Dispatch failures go to the handler without the internal-error wrapping that g adds.
            ExceptionHandling.handle(d().getContext(), e.p);
        } catch (Throwable e) {
            g(e);
        }
    }

    /**
     * Supplies the continuation to resume.
     */
    public abstract Continuation d();

    /**
     * Produces the state that run inspects and resumes with.
     */
    public abstract Object h();
}
