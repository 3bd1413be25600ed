package unnamed;

import kotlin.jvm.functions.Function0;

/** Another name for kotlin.jvm.functions.Function0. */
public interface Thunk extends Function0 {}
