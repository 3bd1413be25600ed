/*
 * A ListenableFuture that forwards every call to a delegate future. The no-argument constructor
 * builds the delegate through Closeables.createFuture, using a DefaultFeatureGroupResolver bound
 * to this instance. The other constructor wraps a given future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;

public class FutureDelegate implements ListenableFuture {

    public androidx.concurrent.futures.b completer;
    public final ListenableFuture delegate;

    public FutureDelegate() {
        // The resolver receives this before delegate is assigned, so anything it calls during
        // createFuture must not read delegate.
        this.delegate = Closeables.createFuture(new DefaultFeatureGroupResolver(this, (byte) 26));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    public FutureDelegate(ListenableFuture listenableFuture) {
        // getClass throws NullPointerException for a null future, so delegate is non-null on this
        // path.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }
}
