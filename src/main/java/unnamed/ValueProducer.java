package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name its implementors use: invoke() produces the value. */
public interface ValueProducer extends Function0 {
}
