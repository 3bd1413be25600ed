/*
 * Chooses its preset theme once at construction: the API 34 strategy on SDK 34 or newer, and a
 * fallback preset below that.
 */
package unnamed;

import android.os.Build;

public final class PowerOfTwoPreset implements LocalSystemComponents {
    public final PresetTheme theme;

    public PowerOfTwoPreset() {
        PresetTheme preset = Build.VERSION.SDK_INT >= 34 ? ApiLevel34Strategy.INSTANCE : AnimationDefaults.FALLBACK;
        this.theme = preset;
        UiHelpers.newArrayList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
