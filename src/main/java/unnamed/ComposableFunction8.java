package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda of two arguments (the Composer and the changed flags) under the name its
 * implementing class uses: Kotlin's Function2.
 */
public interface ComposableFunction8 extends Function2 {
}
