package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under another name (mostly suspend lambdas taking a receiver and a continuation). */
public interface SuspendFunction2 extends Function2 {}
