package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable content lambda of three arguments (its scope or value, the Composer and the changed
 * flags), under the name its implementing classes use: Kotlin's Function3.
 */
public interface ContentFunction extends Function3 {
}
