/*
 * Worker factory that looks up a provider by worker class name and builds one of four
 * CoroutineWorker types, chosen by the entry's dispatchMode. Each worker's dependencies are pulled
 * from the singleton component at construction. A class name that is not in the map yields null
 * instead of a worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.mail.index.MailIndexWorker;
import org.landevia.app.tigerduck.mail.sync.MailCheckWorker;
import org.landevia.app.tigerduck.network.NetworkClient;
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import org.landevia.app.tigerduck.push.DepartingUnregisterWorker;

public final class WorkerFactory extends ReflectiveWorkerFactory {
    /**
     * Keyed by the worker class name string that the factory receives.
     */
    public final SelectionMap workers;

    public WorkerFactory(SelectionMap selectionMap) {
        this.workers = selectionMap;
    }

    @Override // unnamed.ReflectiveWorkerFactory
    public BaseWorker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        CoroutineWorker worker;
        ValueProvider valueProvider = (ValueProvider) this.workers.get(workerClassName);
        // Unknown worker names return null, so no worker is created here.
        if (valueProvider == null) {
            return null;
        }
        WorkerEntry workerEntry = (WorkerEntry) valueProvider.get();
        // Mode 0 builds the background sync worker, 1 the departing-unregister worker and 2 the
        // mail check worker. Any other value, negative ones included, builds the mail index
        // worker.
        switch (workerEntry.dispatchMode) {
            case 0: {
                SingletonComponent component = workerEntry.safeArgs.component;
                // Each provider is resolved with get() when the worker is built, and it is matched
                // to the constructor purely by position and cast. The component field names do not
                // describe the types, so reordering either side can fail here with a
                // ClassCastException.
                worker = new BackgroundSyncWorker(appContext, workerParameters,
                        (SignInController) component.frontendApi.get(),
                        (NetworkClient) component.dispatchRegistry.get(),
                        (GradeRules) component.arguments.get(),
                        (SemesterCatalog) component.backStackEntry.get(),
                        (DataCache) component.argumentsProvider.get(),
                        (ClassroomStore) component.action.get(),
                        (ClassRefreshController) component.directions.get(),
                        (AppPreferences) component.activityOrNavigation.get(),
                        (SyncRunner) component.tabChangedObserver.get(),
                        (AccountApiRepository) component.fragmentOrNull.get(),
                        (AuthSession2) component.bundle.get(),
                        (SearchStore) component.context.get(),
                        (NotificationSyncManager) component.activityOrNull.get(),
                        (CourseStore) component.fragment.get(),
                        (AcademicCalendarRepository) component.activity.get(),
                        (CourseSyncer2) component.graphOrNull.get(),
                        (SyncManager) component.resultRegistry.get(),
                        (CourseRepository2) component.dispatcher.get());
                break;
            }
            case 1:
                // Only the departing-unregister provider is resolved for this mode.
                worker = new DepartingUnregisterWorker(appContext, workerParameters,
                        (DepartingUnregister) workerEntry.safeArgs.component.departingUnregister.get());
                break;
            case 2:
                worker = new MailCheckWorker(appContext, workerParameters,
                        (InboxSyncer) workerEntry.safeArgs.component.inboxSyncer.get());
                break;
            default:
                // The default branch also receives any unexpected mode value.
                worker = new MailIndexWorker(appContext, workerParameters,
                        (MailFetchDefaults) workerEntry.safeArgs.component.mailIndexStore.get());
                break;
        }
        return worker;
    }
}
