package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** kotlin.jvm.internal.FunctionBase (a function that knows its arity) under another name. */
public interface ArityFunction extends FunctionBase {
}
