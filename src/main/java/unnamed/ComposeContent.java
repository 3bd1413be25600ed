package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** Sets an activity's Compose content: androidx.activity.compose's setContent under another name. */
public final class ComposeContent {
    private ComposeContent() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }

    /** The same as setContent. */
    public static void set(ComponentActivity activity, Function2 content) {
        setContent(activity, content);
    }
}
