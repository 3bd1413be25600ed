package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adds no members of its own to Function0.
 */
public interface ProducerElement extends Function0 {
}
