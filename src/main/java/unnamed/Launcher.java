package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static members merged under one name. The main activity's prompts: each hands on to its
 * composable (same arguments, composer and change bits).
 */
public final class Launcher {
    private Launcher() {
    }

    /** The TLS pin-mismatch prompt ({@link PinMismatchDialog}). */
    public static void showPinDialog(PinMismatchQueue queue, Composer composer, int changed) {
        PinMismatchDialog.show(queue, composer, changed);
    }

    /** The busy indicator ({@link ProcessingIndicator}); bit 1 of mask leaves the delay at its default. */
    public static void showProcessingIndicator(StateHolder7 holder, long delayMillis, boolean pinVisible, Composer composer, int changed, int mask) {
        ProcessingIndicator.show(holder, delayMillis, pinVisible, composer, changed, mask);
    }

    /** The action dialog ({@link ActionDialogKt#ActionDialog}), under the name the main screen's reset prompt uses. */
    public static void showConfirm(Function0 onDismiss, Modifier modifier, String title, String message, String confirmText, Function0 onConfirm, String dismissText, Function0 onDismissButton, ImageVector icon, boolean confirmEnabled, boolean dismissEnabled, DialogProperties properties, boolean dismissible, Function2 content, Composer composer, int changed, int changed1, int mask) {
        ActionDialogKt.ActionDialog(onDismiss, modifier, title, message, confirmText, onConfirm, dismissText, onDismissButton, icon, confirmEnabled, dismissEnabled, properties, dismissible, content, composer, changed, changed1, mask);
    }

    /**
     * The action dialog with a filled confirm button in the given colours
     * ({@link ConfirmColorDialogKt#ConfirmColorDialog}; the API endpoint screen's change alert).
     */
    public static void showAlert(Function0 onDismiss, Modifier modifier, String title, String message, String confirmText, Function0 onConfirm, String dismissText, Function0 onDismissButton, ImageVector icon, boolean confirmEnabled, boolean dismissEnabled, ButtonColors confirmColors, boolean dismissible, Function2 content, Composer composer, int changed, int changed1, int mask) {
        ConfirmColorDialogKt.ConfirmColorDialog(onDismiss, modifier, title, message, confirmText, onConfirm, dismissText, onDismissButton, icon, confirmEnabled, dismissEnabled, confirmColors, dismissible, content, composer, changed, changed1, mask);
    }

    /** The action dialog ({@link ActionDialogKt#ActionDialog}). */
    public static void ActionDialog(Function0 onDismiss, Modifier modifier, String title, String message, String confirmText, Function0 onConfirm, String dismissText, Function0 onDismissButton, ImageVector icon, boolean confirmEnabled, boolean dismissEnabled, DialogProperties properties, boolean dismissible, Function2 content, Composer composer, int changed, int changed1, int mask) {
        ActionDialogKt.ActionDialog(onDismiss, modifier, title, message, confirmText, onConfirm, dismissText, onDismissButton, icon, confirmEnabled, dismissEnabled, properties, dismissible, content, composer, changed, changed1, mask);
    }

    /**
     * A dialog of choices without a confirm button ({@link ChoiceDialogKt#ChoiceDialog}; the home
     * screen's add-section dialog): the title, the content and the dismiss button. The message,
     * confirm and icon arguments are the defaulted ones (mask) and are not shown.
     */
    public static void show(Function0 onDismiss, Modifier modifier, String title, String message, String confirmText, Function0 onConfirm, String dismissText, Function0 onDismissButton, ImageVector icon, boolean confirmEnabled, boolean dismissEnabled, DialogProperties properties, boolean dismissible, Function2 content, Composer composer, int changed, int changed1, int mask) {
        ChoiceDialogKt.ChoiceDialog(onDismiss, modifier, title, dismissText, onDismissButton, content, composer, 0);
    }
    /**
     * The course colour switch of the sync content settings (SyncSettingListener kind 3, the row
     * the settings label cloud_sync_course_colours): switching it on from off records
     * "course_colors" for the next sync, as the course name and assignment switches record theirs;
     * then the switch's state and "syncCourseColors" are stored. True when it was switched on from
     * off, so a sync is then scheduled.
     */
    public static boolean handleCloudSyncToggle(CourseSyncViewModel viewModel, androidx.compose.runtime.MutableState state, Boolean value) {
        boolean enabled = value;
        boolean switchedOn = enabled && !(Boolean) state.getValue();
        if (switchedOn) {
            viewModel.recordCourseSelection("course_colors");
        }
        state.setValue(value);
        viewModel.preferences.setBoolean("syncCourseColors", enabled);
        return switchedOn;
    }

    /** Immersive mode ({@link ImmersiveMode}): the system bars hidden while enabled (the onboarding's page 3 once started). */
    public static void immersiveMode(int changed, Composer composer, boolean enabled) {
        ImmersiveMode.apply(enabled, composer);
    }
}
