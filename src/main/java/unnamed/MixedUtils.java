package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Static helpers merged under one name (string resources and saveable state, as the settings
 * screens call them). Each member hands on to the library function it stands for, through op3.
 */
public final class MixedUtils {
    private MixedUtils() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** rememberSaveable(*inputs) { init() }. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return op3.j0(inputs, init, composer, changed);
    }
}
