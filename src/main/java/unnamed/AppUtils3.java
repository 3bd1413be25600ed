package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

/** The app's haptic feedback. */
public final class AppUtils3 {
    private AppUtils3() {
    }

    /**
     * Plays the haptic of the given moment with the user's strength and duration for it (as the
     * settings store them, clamped to 0-100 and 5-60 ms).
     */
    public static void vibrateWithPrefs(Context context, ThemeEntry entry) {
        AppPreferences prefs = new AppPreferences(context);
        vibrate(context, prefs.getHapticStrength(entry), prefs.getHapticDuration(entry));
    }

    /**
     * One pulse of the given strength (0-100) and duration in ms; strength 0 or a device without
     * vibrator plays nothing.
     */
    public static void vibrate(Context context, int strength, int durationMs) {
        if (strength <= 0) {
            return;
        }
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = manager != null ? manager.getDefaultVibrator() : null;
        } else {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // Strength 100 is full amplitude (255); 1 still gives the weakest pulse.
        int amplitude = Math.max(1, Math.min(255, Math.round(strength * 255 / 100f)));
        vibrator.vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
    }

    /** The "open in new" icon the app's link rows show (the in-app browser's icon). */
    public static androidx.compose.ui.graphics.vector.ImageVector getOpenInNewIcon() {
        return unnamed.browserui.BrowserIcons.INSTANCE.getOpenInNew();
    }
}
