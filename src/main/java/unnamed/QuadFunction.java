package unnamed;

import kotlin.jvm.functions.Function4;

/** Another name for kotlin.jvm.functions.Function4. */
public interface QuadFunction extends Function4 {}
