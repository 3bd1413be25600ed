package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name for kotlin.jvm.functions.Function2. */
public interface Fn2 extends Function2 {}
