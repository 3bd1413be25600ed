package unnamed;

import kotlin.jvm.functions.Function0;

/** Another name for kotlin.jvm.functions.Function0 (a callback with no arguments). */
public interface Runnable2 extends Function0 {}
