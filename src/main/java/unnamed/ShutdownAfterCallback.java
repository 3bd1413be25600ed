/*
 * Forwards each callback to a delegate, then shuts down the given thread pool. The finally blocks
 * run shutdown even when the delegate throws. Shutdown lets already queued tasks finish but
 * rejects new ones, and a second callback's shutdown has no further effect.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends ComposeHelpers3 {
    public final ThreadPoolExecutor executor;
    public final ComposeHelpers3 delegate;

    public ShutdownAfterCallback(ComposeHelpers3 callback, ThreadPoolExecutor executor) {
        this.delegate = callback;
        this.executor = executor;
    }

    @Override // unnamed.ComposeHelpers3
    public final void onEvent(CallbackEvent event) {
        ThreadPoolExecutor tpe = this.executor;
        try {
            this.delegate.onEvent(event);
        } finally {
            tpe.shutdown();
        }
    }

    @Override // unnamed.ComposeHelpers3
    public final void onCancelled(Throwable cause) {
        ThreadPoolExecutor tpe = this.executor;
        try {
            this.delegate.onCancelled(cause);
        } finally {
            tpe.shutdown();
        }
    }
}
