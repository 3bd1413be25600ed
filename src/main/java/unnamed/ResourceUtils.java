package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Merged helpers some Kotlin screens call through one holder: stringResource, n.sp, and closing a resource. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The string resource id, read in composition. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** n.sp, packed. */
    public static long sp(int n) {
        return TextUnitKt.getSp(n);
    }

    /** Closes closeable after a block that ended with cause (null when it ended normally). */
    public static void closeWith(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
