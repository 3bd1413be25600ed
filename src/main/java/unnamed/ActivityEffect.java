package unnamed;

import android.app.Activity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * A DisposableEffect keyed on the hosting activity (kind 11, moved out of ClockOverrideListener):
 * the activity's orientation is locked while the effect lasts, and the orientation it had before
 * comes back when the effect ends (PairCaptureLambda kind 9).
 */
public final class ActivityEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final Object target;

    public ActivityEffect(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope ref) {
        Activity activity = (Activity) target;
        DisposableEffectScope orientationScope = (DisposableEffectScope) ref;
        orientationScope.getClass();
        // The old orientation is captured before it is overwritten, so the returned object
        // holds both it and the activity.
        final Integer oldOrientation = activity != null ? Integer.valueOf(activity.getRequestedOrientation()) : null;
        if (activity != null) {
            activity.setRequestedOrientation(14);
        }
        return new PairCaptureLambda(9, oldOrientation, activity);
    }
}
