package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Static members merged under one name; each stands for the library member named in its comment.
 */
public final class qj {
    private qj() {
    }

    /** LocalConfiguration: the Configuration the composition runs with. */
    public static final ProvidableCompositionLocal<Configuration> a = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    /** LocalContext: the Context the composition runs in. */
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
}
