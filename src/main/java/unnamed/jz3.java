package unnamed;

import kotlin.jvm.functions.Function0;

/** Another name for kotlin.jvm.functions.Function0. */
public interface jz3 extends Function0 {}
