package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name for kotlin.jvm.functions.Function2. */
public interface Func2 extends Function2 {}
