package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * WorkManager's worker factory for the app: creates the workers the app component knows (by class
 * name) with their dependencies; for any other class it returns null, so WorkManager builds that
 * worker itself.
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final Map<String, ?> factories;

    public AppWorkerFactory(Map<String, ?> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Object binding = this.factories.get(workerClassName);
        if (binding == null) {
            return null;
        }
        ServiceFactory factory = (ServiceFactory) ((Provider2) binding).get();
        return factory.create(appContext, workerParameters);
    }
}
