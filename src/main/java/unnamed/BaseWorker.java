/*
 * Abstract base for a background job that keeps its context and worker parameters. Subclasses
 * supply the work through doWork, and startWorkAsync wraps an UpdateTask for this worker into a
 * future on the parameters' executor.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final AtomicInteger stateCounter;
    public boolean stopped;
    public final Context appContext;
    public final WorkerParameters workerParams;

    public BaseWorker(Context appContext, WorkerParameters workerParams) {
        this.stateCounter = new AtomicInteger(-256);
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public abstract CompleterHolder doWork();

    public CompleterHolder startWorkAsync() {
        // The work runs on the executor carried by the worker parameters, and the result comes
        // back as a CompleterHolder future instead of blocking the caller.
        Executor backgroundExecutor = this.workerParams.d;
        UpdateTask updateTask = new UpdateTask(this, (byte) 16);
        return Closeables.toFuture(new ExecutorBridge(backgroundExecutor, updateTask, (byte) 13));
    }
}
