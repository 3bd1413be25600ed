package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/** Checks of kotlin.jvm.internal.Intrinsics under a short name, and rememberScrollState. */
public final class st4 {
    private st4() {
    }

    /** areEqual. */
    public static boolean t(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void U(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** rememberScrollState(): a scroll state at 0, kept across recompositions and saved. */
    public static ScrollState M(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
