package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 (a value supplier: invoke()) under another name. */
public interface Producer extends Function0 {
}
