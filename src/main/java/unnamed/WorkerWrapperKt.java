/*
 * Suspends a coroutine until an ObservableFuture completes and returns its value. A future that is
 * already done is read at once. Otherwise a cancellable continuation is resumed by a
 * FutureListener, and cancelling it runs a CancelHandler with the worker and the future. Every
 * failure is rethrown unchecked.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperKt {
    public static final String TAG = LogTags.withPrefix("WorkerWrapper");

    public static final Object awaitFuture(ObservableFuture future, BaseWorker baseWorker, SuspendLambda2 suspendLambda2) {
        boolean interrupted;
        try {
            try {
                if (future.isDone()) {
                    // Completed futures are read directly, keeping the interrupt flag intact.
                    interrupted = false;
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException unused) {
                            // An interrupt during get is remembered and get is retried, and the
                            // thread's interrupt flag is set again before the method returns or
                            // throws.
                            interrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // An ExecutionException is unwrapped so the caller sees the future's own failure,
                // and getClass throws NullPointerException when the cause is null.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            // Only futures that are not yet done reach this point; the FlattenIterable built on
            // the intercepted suspendLambda2 serves as the continuation.
            FlattenIterable continuation = new FlattenIterable(1, ComposeHelpers4.getIntercepted(suspendLambda2));
            continuation.initCancellability();
            future.addListener(new FutureListener(future, continuation, (byte) 8), d03.INSTANCE);
            continuation.invokeOnCancellation(new CancelHandler(baseWorker, future, (byte) 7));
            // The caller receives whatever getResult returns for this continuation.
            return continuation.getResult();
        } catch (Throwable th2) {
            // Every throwable, including an unwrapped cause, leaves through sneakyThrow without a
            // throws clause.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
