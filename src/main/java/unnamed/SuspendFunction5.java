package unnamed;

import kotlin.jvm.functions.Function5;

/** kotlin.jvm.functions.Function5 (a suspend lambda of four parameters plus its continuation) under another name. */
public interface SuspendFunction5 extends Function5 {
}
