package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function under the name its implementing classes use: Kotlin's Function2. */
public interface Invoker2 extends Function2 {
}
