package unnamed;

import android.app.Activity;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The end of ActivityEffect's orientation lock (kind 9): the activity gets back the orientation
 * it asked for before the lock (nothing happens when there was no activity).
 */
public final class PairCaptureLambda implements DisposableEffectResult {
    public final int kind;
    public final Integer oldOrientation;
    public final Activity activity;

    public PairCaptureLambda(int kind, Integer oldOrientation, Activity activity) {
        this.kind = kind;
        this.oldOrientation = oldOrientation;
        this.activity = activity;
    }

    @Override
    public void dispose() {
        if (activity != null && oldOrientation != null) {
            activity.setRequestedOrientation(oldOrientation.intValue());
        }
    }
}
