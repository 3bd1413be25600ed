/*
 * A callback on a ServiceHost whose action depends on flag. Flag 0 reads running under stateLock.
 * Any other flag tears the task down: it marks the task idle, unregisters it, completes its job
 * and cancels its scope.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class JobCompletionCallback implements Function1 {

    public final ServiceHost task;
    public final byte flag;

    public JobCompletionCallback(ServiceHost task, byte flag) {
        this.flag = flag;
        this.task = task;
    }

    @Override
    public final Object invoke(Object arg) {
        final byte flag = this.flag;
        final ServiceHost task = this.task;

        switch (flag) {
            case 0:
                ((UnitValue) arg).getClass();
                synchronized (task.stateLock) {
                    return task.running;
                }

            default:
                synchronized (task.stateLock) {
                    task.state = SharedState.idle;
                    task.toString();
                }
                ServiceRegistry serviceRegistry = task.registry;
                task.toString();
                // stateLock and the registry lock are taken one after the other, never nested.
                synchronized (serviceRegistry.lock) {
                    serviceRegistry.services.remove(task);
                }
                task.job.complete(UnitValue.INSTANCE);
                ScopeUtils.cancelScopeWith(task.scope, null);
                return UnitValue.INSTANCE;
        }
    }
}
