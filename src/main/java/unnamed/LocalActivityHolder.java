package unnamed;

import android.app.Activity;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the activity a composition runs in (activity-compose's LocalActivity). */
public final class LocalActivityHolder {
    private LocalActivityHolder() {
    }

    public static final ProvidableCompositionLocal<Activity> instance = LocalActivityKt.getLocalActivity();
}
