package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under another name. */
public final class RootScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private RootScope() {
    }
}
