/*
 * Runs tasks in one of three ways, chosen by the constructor used: a fixed pool of two threads, a
 * given Android Handler, or the handler held by a HandlerHost. The constructor sets the kind byte
 * and stores the matching object in delegate, and execute switches on kind to cast delegate back
 * and hand it the task. getInstance lazily creates one shared pool-backed instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class AppExecutor implements Executor {
    /**
     * Volatile is needed so the double-checked locking in getInstance never hands out a partly
     * built instance to another thread.
     */
    public static volatile AppExecutor instance;

    public final Object delegate;
    public final byte kind;

    public AppExecutor() {
        this.kind = (byte) 0;
        this.delegate = Executors.newFixedThreadPool(2, new NamedThreadFactory((byte) 2));
    }

    public static Executor getInstance() {
        if (instance == null) {
            synchronized (AppExecutor.class) {
                if (instance == null) {
                    instance = new AppExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                break;
            case 1:
                // Calling getClass on the task throws NullPointerException for a null task before
                // anything is posted.
                runnable.getClass();
                Handler handler = (Handler) this.delegate;
                // Handler.post returns false when its looper is quitting, so the Executor signals
                // this as a RejectedExecutionException.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            default:
                ((HandlerHost) this.delegate).handler.post(runnable);
                break;
        }
    }

    public AppExecutor(Handler handler) {
        this.kind = (byte) 1;
        // Rejects a null handler with a NullPointerException at construction rather than at the
        // first execute.
        handler.getClass();
        this.delegate = handler;
    }

    public AppExecutor(HandlerHost handlerHost) {
        this.kind = (byte) 2;
        this.delegate = handlerHost;
    }
}
