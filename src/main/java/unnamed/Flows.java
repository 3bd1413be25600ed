package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** A flow's collect(action) for callers that pass their continuation, and the app's haptic player. */
public final class Flows {
    private Flows() {
    }

    /** collect(action); the last argument is the caller's continuation. */
    public static Object collectFlow(Flow flow, Function2 action, Object continuation) {
        // The Kotlin collect(action) extension is hidden from Java: the action becomes the collector.
        kotlinx.coroutines.flow.FlowCollector collector = (value, cont) -> action.invoke(value, cont);
        return flow.collect(collector, (Continuation) continuation);
    }

    /**
     * Plays the haptic of the given moment with the user's strength and duration for it (clamped
     * as the settings store them); strength 0 or a device without vibrator plays nothing.
     */
    public static void performHaptic(Context context, HapticType type) {
        SharedPreferences prefs = context.getSharedPreferences(AppPreferences.FILE, 0);
        int strength = Math.max(0, Math.min(100, prefs.getInt("haptic_strength_".concat(type.key), type.defaultStrength)));
        int duration = Math.max(5, Math.min(60, prefs.getInt("haptic_duration_".concat(type.key), type.defaultDurationMs)));
        AppUtils3.vibrate(context, strength, duration);
    }
}
