/*
 * Holds a fixed pool of four worker threads made by a vr0 thread factory, plus a lock object and a
 * main-thread Handler field that the constructor leaves null.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends w43 {
    public final Object lock;
    public final ExecutorService executor;
    public volatile Handler mainHandler;

    public BackgroundExecutor() {
        this.lock = new Object();
        // The pool size is fixed, so a fifth task submitted while four are running waits in the
        // pool's queue.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4, new vr0());
        this.executor = newFixedThreadPool;
    }
}
