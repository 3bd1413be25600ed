package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (kotlin.jvm.functions.Function0). */
public interface Invoker0 extends Function0 {
}
