package unnamed.browserui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Calls a composable content with a composer (Java casts: Kotlin's function casts check a lambda's
 * declared arity, and a ComposableLambdaImpl declares 2 whatever its content takes).
 */
public final class ContentCalls {
    private ContentCalls() {
    }

    public static Object call2(Object content, Composer composer) {
        return ((Function2) content).invoke(composer, 0);
    }

    public static Object call3(Object content, Object scope, Composer composer) {
        return ((Function3) content).invoke(scope, composer, 0);
    }

    public static Object call4(Object content, Object scope, Object argument, Composer composer) {
        return ((Function4) content).invoke(scope, argument, composer, 0);
    }
}
