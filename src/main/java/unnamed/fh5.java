package unnamed;

import android.app.Activity;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stands for LocalActivity: the Activity the composition runs in (setContent provides it). */
public final class fh5 {
    private fh5() {
    }

    /** LocalActivity. */
    public static final ProvidableCompositionLocal<Activity> a = LocalActivityKt.getLocalActivity();
}
