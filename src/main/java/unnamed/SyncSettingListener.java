/*
 * Handles a Boolean toggle value, with kind picking which sync or app setting it changes. Each
 * branch writes the new value into the shared MutableState and, depending on the setting, updates
 * preferences, records course selections, pulls cloud data or schedules a sync. Branches that
 * react only to turning a setting on read the state before overwriting it.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SyncSettingListener implements Function1 {
    public final byte kind;
    public final CourseSyncViewModel viewModel;
    public final MutableState state;

    public SyncSettingListener(CourseSyncViewModel viewModel, MutableState state, byte kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        byte kind = this.kind;
        int changed = 0;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState state = this.state;
        CourseSyncViewModel vm = this.viewModel;
        // param must be a Boolean; a null one throws NullPointerException in every branch that
        // unboxes it.
        Boolean value = (Boolean) param;

        switch (kind) {
            case 0: {
                boolean enabled = value;
                // Acts only on an off-to-on change: each sync category enabled in preferences is
                // recorded, then one sync is scheduled; turning the setting off, or sending true
                // again, skips this.
                if (enabled && !(Boolean) state.getValue()) {
                    AppPreferences prefs = vm.preferences;
                    if (prefs.shouldSyncCourses()) {
                        vm.recordCourseSelection("courses");
                    }
                    if (prefs.shouldSyncCourseColors()) {
                        vm.recordCourseSelection("course_colors");
                    }
                    if (prefs.shouldSyncCourseNames()) {
                        vm.recordCourseSelection("course_names");
                    }
                    if (prefs.shouldSyncAssignments()) {
                        vm.recordCourseSelection("assignments");
                    }
                    vm.scheduleSync();
                }
                // These three writes run for every value, so turning the setting off also reaches
                // appState and the cloud-sync setting.
                state.setValue(value);
                vm.appState.setEnabled(enabled);
                vm.setCloudSyncEnabled(enabled);
                return unit;
            }
            case 1: {
                state.setValue(value);
                // Fails fast when the network client is missing.
                vm.networkClient.getClass();
                return unit;
            }
            case 2: {
                boolean enabled = value;
                state.setValue(value);
                // The preference is written under analyticsEnabled, and the getClass call throws
                // if courseRepository is null.
                ListFactory.putBoolean(vm.preferences.prefs, "analyticsEnabled", enabled);
                vm.courseRepository.getClass();
                return unit;
            }
            case 3: {
                // A sync is scheduled only when handleCloudSyncToggle returns true, while cloud
                // data is pulled either way.
                boolean wasEnabled = Launcher.handleCloudSyncToggle(vm, state, value);
                vm.pullCloudData();
                if (wasEnabled) {
                    vm.scheduleSync();
                }
                return unit;
            }
            case 4: {
                boolean enabled = value;
                // The off-to-on test must read state before setValue below overwrites it; with
                // state false and value true, course_names is recorded and a sync is scheduled
                // after the pull.
                if (enabled && !(Boolean) state.getValue()) {
                    changed = 1;
                }
                if (changed != 0) {
                    vm.recordCourseSelection("course_names");
                }
                state.setValue(value);
                vm.preferences.setBoolean("syncCourseNames", enabled);
                vm.pullCloudData();
                if (changed != 0) {
                    vm.scheduleSync();
                }
                return unit;
            }
            case 5: {
                boolean enabled = value;
                state.setValue(value);
                AppPreferences prefs = vm.preferences;
                // An absent preference counts as true, so the first false toggle differs and
                // triggers liveActivity.update, while a first true toggle does not.
                boolean wasEnabled = prefs.prefs.getBoolean("syncLiveActivity", true);
                ListFactory.putBoolean(prefs.prefs, "syncLiveActivity", enabled);
                if (enabled != wasEnabled) {
                    prefs.liveActivity.update(unit);
                }
                vm.pullCloudData();
                return unit;
            }
            case 6: {
                boolean enabled = value;
                if (enabled && !(Boolean) state.getValue()) {
                    changed = 1;
                }
                if (changed != 0) {
                    vm.recordCourseSelection("assignments");
                }
                // Same order as case 4, applied to assignments: record, store, pull, then
                // schedule.
                state.setValue(value);
                vm.preferences.setBoolean("syncAssignments", enabled);
                vm.pullCloudData();
                if (changed != 0) {
                    vm.scheduleSync();
                }
                return unit;
            }
            default: {
                boolean enabled = value;
                state.setValue(value);
                AppPreferences prefs = vm.preferences;
                // As in case 5, only a real change of the stored flag, which defaults to true,
                // notifies assignmentReminders.
                boolean wasEnabled = prefs.prefs.getBoolean("syncAssignmentReminders", true);
                ListFactory.putBoolean(prefs.prefs, "syncAssignmentReminders", enabled);
                if (enabled != wasEnabled) {
                    prefs.assignmentReminders.update(unit);
                }
                vm.pullCloudData();
                return unit;
            }
        }
    }
}
