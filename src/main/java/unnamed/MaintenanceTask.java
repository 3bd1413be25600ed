/*
 * Runs one sign-out cleanup step against a SignOutCoordinator2 and returns UnitValue.INSTANCE. The
 * coordinator supplies every collaborator the steps touch: preferences, caches, repositories, the
 * session helper, the sync manager and the classroom client. Steps that share state with other
 * threads take that collaborator's lock or monitor around the change. The task keeps no state
 * beyond the kind byte and the coordinator.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.collections.MapsKt;
import java.util.Map;

/**
 * The kind byte picks one sign-out cleanup step. Kinds 0 to 5 are explicit, and any other value
 * clears the classroom cache and the stored empty-classrooms building.
 */
public final class MaintenanceTask implements Function0 {

    public final byte kind;

    public final SignOutCoordinator2 coordinator;

    public MaintenanceTask(SignOutCoordinator2 signOutCoordinator2, byte b) {
        this.kind = b;
        this.coordinator = signOutCoordinator2;
    }

    /**
     * Used by kind 5. It clears both the login and the profile TimedCache of the coordinator's
     * network client.
     */
    private final Object clearNetworkCaches() {
        org.landevia.app.tigerduck.network.NetworkClient networkClient = this.coordinator.deviceClient;
        TimedCache loginCache = networkClient.getLoginCache();
        TimedCache profileCache = networkClient.getProfileCache();
        TimedCache[] compatHolder = {loginCache, profileCache};
        // A cache's map is not thread-safe, so it is cleared while holding the cache's lock.
        for (TimedCache cache : compatHolder) { synchronized (cache.lock) {
            cache.entries.clear();
        } }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 records a browser cleanup request by setting "pending" and raising the
                // "request" counter. For example, a stored 3 becomes 4, and a missing value reads
                // as 0, so the first request writes 1.
                SharedPreferences sharedPreferences = this.coordinator.context.getApplicationContext().getSharedPreferences("tigerduck_browser_cleanup", 0);
                synchronized (BrowserCleanupPrefs.lock) {
                    long request = sharedPreferences.getLong("request", 0L) + 1L;
                    // The read and write happen under BrowserCleanupPrefs.lock, and commit writes
                    // synchronously, so two requests cannot both read the same count.
                    sharedPreferences.edit().putBoolean("pending", true).putLong("request", request).commit();
                }
                return UnitValue.INSTANCE;
            case 1:
                SignOutCoordinator2 signOutCoordinator = this.coordinator;
                DemoAccountLoader demoAccountLoader = signOutCoordinator.bulletinRepository;
                // In demo mode, the demo course changes and club directory are reset before the
                // library data is handled.
                if (demoAccountLoader.getLibraryStore().getPrefs().getBoolean("demo_mode", false)) {
                    ((CourseChangesRepository) demoAccountLoader.getProvider().get()).applyPayload(null);
                    ((ClubDirectoryCache) demoAccountLoader.getDataProvider().get()).loadCache();
                }
                LibraryPrefs libraryPrefs = demoAccountLoader.getLibraryStore();
                // Without the fake QR sign-in flag, every library preference is wiped. With it,
                // only the QR content, the flag itself and the username survive.
                if (!libraryPrefs.getPrefs().getBoolean("library_qr_fake_signed_in", false)) {
                    libraryPrefs.getPrefs().edit().clear().apply();
                } else {
                    // A missing library username is first filled from "student_id", so the kept
                    // username key has a value.
                    if (libraryPrefs.getPrefs().getString("library_username", null) == null) {
                        libraryPrefs.setUsername(libraryPrefs.getPrefs().getString("student_id", null));
                    }
                    List keptKeys = CollectionUtils.listOf((Object[]) new String[]{"library_qr_content", "library_qr_fake_signed_in", "library_username"});
                    SharedPreferences.Editor editorEdit = libraryPrefs.getPrefs().edit();
                    Iterable iterable = (Iterable) libraryPrefs.getPrefs().getAll().keySet();
                    // Keys outside the kept list are gathered first, then removed through a single
                    // editor that is applied once.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (!keptKeys.contains((String) obj)) {
                            arrayList.add(obj);
                        }
                    }
                    editorEdit.getClass();
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object key = arrayList.get(i);
                        i++;
                        editorEdit.remove((String) key);
                    }
                    editorEdit.apply();
                }
                // After leaving demo mode, the global session flags are reset: demoMode becomes
                // false, and signedIn and demoState are set to null.
                demoAccountLoader.getSessionManager().leaveDemo();
                SessionFlags.demoMode = false;
                MutableState2 signedInState = SessionFlags.signedIn;
                Map alignment2 = MapsKt.emptyMap();
                signedInState.getClass();
                signedInState.setValue(null);
                MutableState2 demoState = SessionFlags.demoState;
                demoState.getClass();
                demoState.setValue(null);
                return UnitValue.INSTANCE;
            case 2:
                PortalLinksCache portalLinksCache = this.coordinator.portalLinks;
                portalLinksCache.getClass();
                // Kind 2 first creates the file from getClearOwedFile. Any failure is ignored, so
                // the clearing job below still starts.
                try {
                    portalLinksCache.getClearOwedFile().createNewFile();
                } catch (Throwable ignored) {
                    // Creating the marker file is best effort.
                }
                // The running job is read and the new job started under the cache's monitor, so
                // two callers cannot both act on the same running job.
                synchronized (portalLinksCache) {
                    Job clubTileRequest = PortalLinksClearing.running(portalLinksCache);
                    PortalLinksClearing.start(portalLinksCache, this.coordinator.appScope, clubTileRequest);
                }
                return UnitValue.INSTANCE;
            case 3:
                DatabaseHelper databaseHelper = this.coordinator.schoolSession;
                // Kind 3 removes the stored student ID, password and both moodle tokens in one
                // edit under the helper's monitor.
                synchronized (databaseHelper) {
                    databaseHelper.prefs.edit().remove("landevia_student_id").remove("landevia_password").remove("moodle_token").remove("moodle_private_token").apply();
                }
                return UnitValue.INSTANCE;
            case 4:
                NotificationSyncManager notificationSyncManager = this.coordinator.credentialStore;
                // Kind 4 raises the sync generation and resets the current, pending and latest
                // sync settings together under syncLock.
                synchronized (notificationSyncManager.syncLock) {
                    notificationSyncManager.syncGeneration.incrementAndGet();
                    notificationSyncManager.syncSettingsStore.reset(null);
                    notificationSyncManager.syncSettingsStore.resetPending(null);
                    notificationSyncManager.syncSettingsStore.resetLatest(null);
                }
                // The unconfirmed-edit flags and the pending request ID are cleared after the lock
                // is released.
                PrefsHelper.putBoolean(notificationSyncManager.liveActivitySettings.prefs, "has_unconfirmed_sync_edit", false);
                PrefsHelper.putBoolean(notificationSyncManager.prefs.prefs, "hasUnconfirmedAssignmentSyncEdit", false);
                PrefsHelper.putBoolean(notificationSyncManager.prefs.prefs, "hasUnconfirmedClassReminderSyncEdit", false);
                notificationSyncManager.pendingRequestId = null;
                return UnitValue.INSTANCE;
            case 5:
                return clearNetworkCaches();
            default:
                org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage classroomUsage = this.coordinator.classroomClient;
                AppPreferences appPreferences = this.coordinator.tokenStore;
                classroomUsage.getClass();
                appPreferences.getClass();
                classroomUsage.clearCache();
                appPreferences.emptyClassroomBuilding.write(null, null);
                return UnitValue.INSTANCE;
        }
    }
}
