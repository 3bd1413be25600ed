/*
 * A coroutine base that is its own Job and Continuation. It joins the parent job from the given
 * context, uses that context plus itself as its scope, and turns resumptions into job completion.
 * dispatchStart runs a block according to the CoroutineStart mode. resumeWith feeds the outcome
 * through tryCompleteState, and handleResult then calls the onCompleted or onCancelled hooks.
 */
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobSupport;

public abstract class SuspendingCoroutine extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public SuspendingCoroutine(CoroutineContext parentContext, boolean initParentJob) {
        super(initParentJob);
        // Links to the Job found in the passed context. Adding this replaces that Job under the
        // same key, so children see this coroutine as their parent.
        this.initParentJob(parentContext.get(SetMerger.JOB_KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String cancellationMessage() {
        String simpleName = this.getClass().getSimpleName();
        // Uses the runtime subclass name; for example, a subclass named Fetch gives "Fetch was
        // cancelled".
        return simpleName + " was cancelled";
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    public final void dispatchStart(CoroutineStart start, SuspendingCoroutine receiver, Function2 block) {
        // Ordinals follow CoroutineStart: 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED.
        switch (start.ordinal()) {
            case 0: {
                try {
                    Continuation completion = ComposeHelpers4.getIntercepted(ComposeHelpers4.createCoroutine(receiver, this, block));
                    Dispatch.dispatchResume(completion, UnitValue.INSTANCE);
                } catch (Throwable e) {
                    // For a DispatchException its field p is used instead. The job is completed
                    // through resumeWith, and that cause is then rethrown to the caller.
                    Throwable cause = (e instanceof DispatchException) ? ((DispatchException) e).p : e;
                    this.resumeWith(androidx.glance.appwidget.protobuf.o.B(cause));
                    // sneakyThrow always throws, so the outer throw is never reached.
                    throw sneakyThrow(cause);
                }
                return;
            }
            case 1:
                // Lazy start: nothing runs until the coroutine is started.
                return;
            case 2: {
                block.getClass();
                Continuation completion = ComposeHelpers4.getIntercepted(ComposeHelpers4.createCoroutine(receiver, this, block));
                // Unlike mode 0, there is no catch here, so exceptions from creating or resuming
                // propagate unchanged.
                completion.resumeWith(UnitValue.INSTANCE);
                return;
            }
            case 3: {
                Object result;
                try {
                    Continuation undispatchedFrame = this;
                    CoroutineContext context = this.context;
                    // The coroutine's thread context is installed for the block's synchronous part
                    // and restored in finally, even if the block throws.
                    Object oldState = ThreadContext.updateContext(context, null);
                    try {
                        if (block instanceof Continuation) {
                            ColorPalette2.checkFunctionArity(2, block);
                            result = block.invoke(receiver, undispatchedFrame);
                        } else {
                            result = ComposeHelpers4.runUndispatched(block, receiver, undispatchedFrame);
                        }
                    } finally {
                        ThreadContext.restoreContext(context, oldState);
                    }
                } catch (Throwable e) {
                    Throwable cause = (e instanceof DispatchException) ? ((DispatchException) e).p : e;
                    // A failure completes this job exceptionally and, unlike mode 0, is not
                    // rethrown.
                    this.resumeWith(androidx.glance.appwidget.protobuf.o.B(cause));
                    return;
                }
                // If the block finished without suspending, its result completes the job at once;
                // otherwise a later resume of this continuation does.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    this.resumeWith(result);
                }
                return;
            }
        }
        PlatformLogger.throwInvalidStart();
    }

    @Override
    public final void handleException(CompletionHandlerException exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, exception);
    }

    @Override
    public final void resumeWith(Object outcome) {
        Throwable caughtThrowable = SuccessResult2.exceptionOf(outcome);
        Object nextState = this.tryCompleteState(
                (caughtThrowable != null) ? new ExceptionState(caughtThrowable, false) : outcome);
        // When tryCompleteState returns CompletionState.RETRY nothing more happens here; any other
        // state goes to finishResume.
        if (nextState == CompletionState.RETRY) {
            return;
        }
        this.finishResume(nextState);
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onCompleted(Object value) {
    }

    @Override
    public String toStringInternal() {
        return super.toStringInternal();
    }

    @Override
    public final void handleResult(Object state) {
        if (!(state instanceof ExceptionState)) {
            onCompleted(state);
            return;
        }
        var cancelState = (ExceptionState) state;
        // The handled flag is read with a volatile Unsafe load at handledOffset, and 1 means
        // handled.
        boolean wasHandled = AtomicAccess.UNSAFE.getIntVolatile(cancelState, ExceptionState.handledOffset) == 1;
        onCancelled(cancelState.exception, wasHandled);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
