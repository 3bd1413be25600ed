package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter (a fun-interface value that wraps a function) under a short name; b() is getFunctionDelegate. */
public interface j04 extends FunctionAdapter {
    Function b();

    @Override
    default Function getFunctionDelegate() {
        return b();
    }
}
