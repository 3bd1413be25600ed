package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function under the name its implementing classes use: Kotlin's Function1. */
public interface Invoker1 extends Function1 {
}
