package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Another name for kotlin.jvm.functions.Function1. It is an lz3 as well, since rows cast the
 * listeners they are handed to lz3.
 */
public interface Fn1 extends lz3, Function1 {}
