package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.mail.index.MailIndexWorker;
import org.landevia.app.tigerduck.mail.sync.MailCheckWorker;
import org.landevia.app.tigerduck.network.NetworkClient;
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import org.landevia.app.tigerduck.push.DepartingUnregisterWorker;

/**
 * Creates one of the app's workers with its dependencies from the app component; the kind picks
 * the worker: 0 the background sync, 1 the departing-device unregister, 2 the mail check, 3 the
 * mail index. The background sync's dependencies follow the first commit's WorkerFactory: its
 * assignment source is the account API repository (binding 16), its course syncer binding 84,
 * its course repository binding 85 and its syncState the push bootstrap (FcmBootstrap, binding 205).
 */
public final class ServiceFactory {
    public final ServiceProvider provider;
    public final byte kind;

    public ServiceFactory(ServiceProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    public ListenableWorker create(Context context, WorkerParameters parameters) {
        ServiceContainer c = this.provider.container;
        switch (this.kind) {
            case 0:
                return new BackgroundSyncWorker(context, parameters,
                        (SignInController) c.signInControllerProvider.get(),
                        (NetworkClient) c.networkClientProvider.get(),
                        (GradeRules) c.gradeRulesProvider.get(),
                        (SemesterCatalog) c.semesterCatalogProvider.get(),
                        (DataCache) c.dataCacheProvider.get(),
                        (ClassroomStore) c.classroomStoreProvider.get(),
                        (ClassRefreshController) c.classRefreshControllerProvider.get(),
                        (AppPreferences) c.appPreferencesProvider.get(),
                        (SyncRunner) c.syncRunnerProvider.get(),
                        (AccountApiRepository) c.deleteDeviceSourceProvider.get(),
                        (AuthSession2) c.authSessionProvider.get(),
                        (SearchStore) c.fcmBootstrapProvider.get(),
                        (NotificationSyncManager) c.notificationSyncManagerProvider.get(),
                        (CourseStore) c.courseStoreProvider.get(),
                        (AcademicCalendarRepository) c.academicCalendarProvider.get(),
                        (CourseSyncer2) c.semesterSyncerProvider.get(),
                        (SyncManager) c.syncManagerProvider.get(),
                        (CourseRepository2) c.networkClockProvider.get());
            case 1:
                return new DepartingUnregisterWorker(context, parameters, (DepartingUnregister) c.departingUnregisterProvider.get());
            case 2:
                // The inbox check is a binding of the app component itself.
                return new MailCheckWorker(context, parameters, (InboxSyncer) ((AppComponent) c).mailRepositoryProvider.get());
            default:
                return new MailIndexWorker(context, parameters, (MailRepository) c.schoolMailRepositoryProvider.get());
        }
    }
}
