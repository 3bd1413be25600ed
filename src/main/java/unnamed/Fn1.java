package unnamed;

import kotlin.jvm.functions.Function1;

/** Another name for kotlin.jvm.functions.Function1. */
public interface Fn1 extends Function1 {}
