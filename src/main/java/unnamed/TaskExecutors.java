/*
 * Gathers the executors for background work: a SerialExecutor over the given executor, a coroutine
 * dispatcher and scope built on it, a Handler for the main looper and an AppExecutor that holds
 * this object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TaskExecutors {
    public final SerialExecutor serialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so when AppExecutor receives this, the
     * serial executor, dispatcher and scope are still unassigned.
     */
    public final AppExecutor callbackHolder = new AppExecutor(this);
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope scope;

    public TaskExecutors(Executor delegatingExecutor) {
        this.serialExecutor = new SerialExecutor(delegatingExecutor);
        this.dispatcher = ExecutorDispatchers.from(this.serialExecutor);
        ExecutorDispatchers.from(new SerialExecutor(delegatingExecutor));
        this.scope = ScopeFactory.create(this.dispatcher);
    }
}
