package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static members merged under one name; each hands on to the library function named in its comment.
 */
public final class x37 {
    private x37() {
    }

    /** Dialog(onDismissRequest, properties, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, 0);
    }
}
