package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Settings-row helpers under one merged name.
 */
public final class ComposeHelpers6 {
    private ComposeHelpers6() {
    }

    /** A settings switch row with a subtitle (SettingsSwitchRows.withSubtitle). */
    public static void SettingsItemWithSubtitle(String title, String subtitle, boolean checked, boolean enabled, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        SettingsSwitchRows.withSubtitle(title, subtitle, checked, enabled, onChange, composer);
    }

    /** The settings' switch row, SettingsLink's SettingsSwitchRow; defaults bit 2 leaves enabled at true. */
    public static void SettingsToggleItem(int changed, int defaults, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, String title, boolean checked, boolean enabled) {
        SettingsSwitchRow.SettingsSwitchRow(changed, defaults, (Function1) onChange, composer, title, checked, enabled);
    }
}
