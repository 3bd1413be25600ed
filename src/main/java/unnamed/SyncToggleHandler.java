/*
 * Toggle callback for the sync settings; mode picks the setting. Modes 0 and 1 handle course
 * colors and course names, 2 handles cloud sync as a whole, 3 handles analytics, and any other
 * mode handles the library feature. Each mode writes the new value to the shared MutableState, and
 * modes 0 to 3 also save it to preferences.
 */
package unnamed;

import java.util.ArrayList;

import org.landevia.app.tigerduck.data.model.AppFeature;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SyncToggleHandler implements Function1 {
    public final int mode;
    public final MutableState $state;
    public final CourseSyncViewModel this$0;

    public SyncToggleHandler(CourseSyncViewModel syncRequest, MutableState settableValue, int mode) {
        this.mode = mode;
        this.this$0 = syncRequest;
        this.$state = settableValue;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState settableValue = this.$state;
        CourseSyncViewModel syncRequest = this.this$0;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Only a change from off to on marks course colors and starts an upload. Turning
                // the toggle off, or setting it to on again, skips the upload.
                if (booleanValue && !((Boolean) settableValue.getValue())) {
                    syncRequest.markForUpload("course_colors");
                    syncRequest.uploadMarked();
                }
                settableValue.setValue(Boolean.valueOf(booleanValue));
                // Saved under syncCourseColors with an asynchronous apply, then a sync is
                // requested.
                syncRequest.appearance.prefs.edit().putBoolean("syncCourseColors", booleanValue).apply();
                syncRequest.requestSync();
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Same off-to-on rule for course names, saved under syncCourseNames.
                if (booleanValue2 && !((Boolean) settableValue.getValue())) {
                    syncRequest.markForUpload("course_names");
                    syncRequest.uploadMarked();
                }
                settableValue.setValue(Boolean.valueOf(booleanValue2));
                syncRequest.appearance.prefs.edit().putBoolean("syncCourseNames", booleanValue2).apply();
                syncRequest.requestSync();
                return unit;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // When cloud sync is switched on, each category whose own sync is enabled is
                // marked, and all of them are uploaded in one batch. Assignments count as enabled
                // when the preference was never set.
                if (booleanValue3 && !((Boolean) settableValue.getValue())) {
                    AppPreferences appearance = syncRequest.appearance;
                    if (appearance.isCourseSyncEnabled()) {
                        syncRequest.markForUpload("courses");
                    }
                    if (appearance.isCourseColorSyncEnabled()) {
                        syncRequest.markForUpload("course_colors");
                    }
                    if (appearance.isCourseNameSyncEnabled()) {
                        syncRequest.markForUpload("course_names");
                    }
                    if (appearance.prefs.getBoolean("syncAssignments", true)) {
                        syncRequest.markForUpload("assignments");
                    }
                    syncRequest.uploadMarked();
                }
                settableValue.setValue(Boolean.valueOf(booleanValue3));
                SessionHost settingsViewModel = syncRequest.viewModel;
                // The view-model flag and its cloudSyncEnabled preference are written only when
                // they differ from the new value.
                if (((Boolean) settingsViewModel.showTodayHeader.getValue()).booleanValue() != booleanValue3) {
                    settingsViewModel.showTodayHeader.setValue(Boolean.valueOf(booleanValue3));
                    ContextRestorer.saveBoolean(settingsViewModel.settings.prefs, "cloudSyncEnabled", booleanValue3);
                }
                syncRequest.setCloudSyncEnabled(booleanValue3);
                return unit;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                settableValue.setValue(Boolean.valueOf(booleanValue4));
                // Analytics only updates the state and its preference; nothing is uploaded.
                ContextRestorer.saveBoolean(syncRequest.appearance.prefs, "analyticsEnabled", booleanValue4);
                syncRequest.analytics.getClass();
                return unit;
            default:
                SessionHost settingsViewModel2 = syncRequest.viewModel;
                // Turning the library feature on only sets the state.
                if (((Boolean) obj).booleanValue()) {
                    settableValue.setValue(Boolean.TRUE);
                } else {
                    // Turning it off first clears and saves the feature flag, if it was set.
                    if (settingsViewModel2.getLibraryFeatureEnabled()) {
                        settingsViewModel2.libraryFeatureEnabled.setValue(Boolean.FALSE);
                        ContextRestorer.saveBoolean(settingsViewModel2.settings.prefs, "libraryFeatureEnabled", false);
                    }
                    Iterable tabs = settingsViewModel2.getTabs();
                    ArrayList remaining = new ArrayList<>();
                    // Keeps only tabs that are not library-related, so no library tab remains
                    // after the feature is off.
                    for (Object tab : tabs) {
                        if (!((AppFeature) tab).isLibraryRelated()) {
                            remaining.add(tab);
                        }
                    }
                    settingsViewModel2.setTabs(remaining);
                }
                return unit;
        }
    }
}
