/*
 * Lifecycle observer that, on each resume, reloads four notification toggles from AppPreferences
 * into their Compose states and then checks whether any sync-related option is still on. Two more
 * options are read directly from SharedPreferences. If the pending sync flag is set and nothing is
 * on, it clears that flag and turns off app state and cloud sync on the host view model. A sync is
 * scheduled on every resume; other events are ignored.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class NotificationStateObserver implements StateObserver {
    public final CourseSyncViewModel host;
    public final MutableState remindersEnabled;
    public final MutableState assignmentRemindersEnabled;
    public final MutableState liveActivityEnabled;
    public final MutableState syncFlagsEnabled;
    public final MutableState pendingSyncFlag;

    public NotificationStateObserver(CourseSyncViewModel host, MutableState remindersEnabled, MutableState assignmentRemindersEnabled, MutableState liveActivityEnabled, MutableState syncFlagsEnabled, MutableState pendingSyncFlag) {
        this.host = host;
        this.remindersEnabled = remindersEnabled;
        this.assignmentRemindersEnabled = assignmentRemindersEnabled;
        this.liveActivityEnabled = liveActivityEnabled;
        this.syncFlagsEnabled = syncFlagsEnabled;
        this.pendingSyncFlag = pendingSyncFlag;
    }

    @Override
    public final void onStateChanged(StateOwner owner, StateEvent event) {
        CourseSyncViewModel viewModel = this.host;
        AppPreferences preferences = viewModel.preferences;
        // Only ON_RESUME goes past this point; the preferences reference above is fetched for
        // every event, but nothing is written for the others.
        if (event != StateEvent.ON_RESUME) return;
        MutableState state = this.remindersEnabled;
        Boolean reminders = preferences.isRemindersEnabled();
        state.setValue(reminders);
        state = this.assignmentRemindersEnabled;
        boolean assignmentReminders = preferences.isAssignmentRemindersEnabled();
        SharedPreferences sharedPreferences = preferences.sharedPreferences;
        Boolean assignmentRemindersValue = assignmentReminders;
        state.setValue(assignmentRemindersValue);
        state = this.liveActivityEnabled;
        Boolean liveActivity = preferences.isLiveActivityEnabled();
        state.setValue(liveActivity);
        state = this.syncFlagsEnabled;
        Boolean syncFlags = preferences.isSyncFlagsEnabled();
        state.setValue(syncFlags);
        // These values are read back from the states that were just set, so the check sees the
        // freshly loaded preferences.
        boolean remindersOn = (Boolean)this.remindersEnabled.getValue();
        boolean assignmentRemindersOn = (Boolean)this.assignmentRemindersEnabled.getValue();
        boolean liveActivityOn = (Boolean)this.liveActivityEnabled.getValue();
        boolean syncFlagsOn = (Boolean)this.syncFlagsEnabled.getValue();
        boolean anyEnabled = false;
        // Both keys default to true when absent, so a missing key alone keeps anyEnabled true. For
        // example, with all four toggles off, syncAssignmentReminders stored as false and
        // syncLiveActivity never stored, anyEnabled is still true.
        boolean syncAssignmentReminders = sharedPreferences.getBoolean("syncAssignmentReminders", true);
        boolean syncLiveActivity = sharedPreferences.getBoolean("syncLiveActivity", true);
        if (remindersOn || assignmentRemindersOn || liveActivityOn || syncFlagsOn || syncAssignmentReminders || syncLiveActivity) {
            anyEnabled = true;
        }
        // Once every option is off, the pending flag is cleared and cloud sync is disabled
        state = this.pendingSyncFlag;
        if ((Boolean)state.getValue() && !anyEnabled) {
            state.setValue(Boolean.FALSE);
            viewModel.appState.setEnabled(false);
            viewModel.setCloudSyncEnabled(false);
        }
        // This runs on every resume after the check above, so a sync is scheduled even when cloud
        // sync was just turned off.
        viewModel.scheduleSync();
    }
}
