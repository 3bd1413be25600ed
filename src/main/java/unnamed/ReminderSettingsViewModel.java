/*
 * Holds notification settings read from preferences and exposes them as observable state. The
 * constructor loads the settings into a mutable state, wraps it read-only and starts an observer
 * coroutine in the view model scope. saveSettings reloads from preferences into that state and
 * launches a redraw. commitChanges does the same, then marks an unconfirmed sync edit and emits a
 * sync request.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

public final class ReminderSettingsViewModel extends ViewModel {
    public final MailStore prefs;
    public final ClassRefreshController keys;
    public final NotificationSyncManager syncRepository;
    public final NotificationPermissionHelper syncScheduler;
    public final MutableState2 settingsFlow;
    public final StateFlowWrapper settingsState;
    public final DataHolder2 notifier;

    public ReminderSettingsViewModel(MailStore prefs, ClassRefreshController keys, NotificationSyncManager syncRepository, NotificationPermissionHelper syncScheduler, DataHolder2 notifier) {
        // These null checks cover the four required collaborators; notifier is not checked.
        prefs.getClass();
        keys.getClass();
        syncRepository.getClass();
        syncScheduler.getClass();
        this.prefs = prefs;
        this.keys = keys;
        this.syncRepository = syncRepository;
        this.syncScheduler = syncScheduler;
        this.notifier = notifier;
        // The mutable state is seeded from preferences before it is wrapped, because wrapAsState
        // receives the field value, which would still be null if the two lines swapped.
        this.settingsFlow = StateFactory.createState(this.loadSettings());
        this.settingsState = StateWrappers.wrapAsState(this.settingsFlow);
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, ReminderSettingsObserver.observe(this), 3);
    }

    public final void saveSettings() {
        // The settings are always reread from preferences rather than taken from the page, so
        // anything written there since the last load becomes the new state.
        NotificationSettings settings = this.loadSettings();
        MutableState2 mutableState2 = this.settingsFlow;
        mutableState2.getClass();
        mutableState2.updateState(null, settings);

        // The redraw runs asynchronously in the view model scope, after the state update above.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new ReminderSettingsRedraw(this, null), 3);
    }

    /**
     * After a sound or lock-screen switch: the page's state is read back and the live class
     * notification drawn again, so it rings and shows on the lock screen as now set. These switches
     * stay on this device (the settings push carries only the moments and lead times).
     */
    public final void applyNotificationSettings() {
        this.saveSettings();
    }

    public final void commitChanges() {
        this.saveSettings();
        NotificationSyncManager syncRepo = this.syncRepository;
        // The unconfirmed-edit flag is persisted before the sync request is emitted.
        ListFactory.putBoolean(syncRepo.liveActivitySettings.preferences,
                "has_unconfirmed_sync_edit",
                true);

        // The retry count is reset to zero before the current sync generation is emitted as a new
        // request.
        syncRepo.retryCount = 0;
        syncRepo.syncRequests.tryEmit(syncRepo.syncGeneration.get());
    }

    public final NotificationSettings loadSettings() {
        MailStore prefs = this.prefs;

        // Missing keys fall back to these defaults: everything is on except lock-screen display
        // and the in-class sound.
        boolean enabled = prefs.preferences.getBoolean("enabled", true);
        boolean showInClass = prefs.preferences.getBoolean("show_in_class", true);
        boolean showClassPreparing = prefs.preferences.getBoolean("show_class_preparing", true);
        boolean showAssignment = prefs.preferences.getBoolean("show_assignment", true);
        boolean showOnLockScreen = prefs.preferences.getBoolean("show_on_lock_screen", false);
        boolean soundInClass = prefs.preferences.getBoolean("sound_in_class", false);
        boolean soundClassPreparing = prefs.preferences.getBoolean("sound_class_preparing", true);
        boolean soundAssignment = prefs.preferences.getBoolean("sound_assignment", true);
        long rawLeadSec = prefs.preferences.getLong("assignment_lead_sec", 28800L);
        // The stored lead is clamped to between 3600 and 28800 seconds, so 1800 becomes 3600 and
        // 36000 becomes 28800. A changed value is written back so that the stored and shown leads
        // agree.
        long leadSec = ComposeUiUtils.coerceInLong(rawLeadSec, 3600L, 28800L);
        if (leadSec != rawLeadSec) {
            prefs.putLong("assignment_lead_sec", leadSec);
        }

        // Seconds become whole minutes by truncation, so 28800 gives 480. The grace period is
        // converted the same way, so 90 seconds gives 1.
        int leadTimeMinutes = (int)(leadSec / 60L);
        int graceMin = (int)(prefs.graceSeconds() / 60L);

        return new NotificationSettings(enabled, showInClass, showClassPreparing, showAssignment, showOnLockScreen, soundInClass, soundClassPreparing, soundAssignment, leadTimeMinutes, graceMin);
    }
}
