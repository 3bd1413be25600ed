package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under another name, as the blocking work of the callers uses
 * it: DEFAULT is Dispatchers.Default; SHARED, INSTANCE, instance and BACKGROUND are
 * Dispatchers.IO (mail indexing, network and sign-in work).
 */
public final class DefaultContext {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher SHARED = Dispatchers.getIO();
    public static final CoroutineDispatcher INSTANCE = SHARED;
    public static final CoroutineDispatcher instance = SHARED;
    public static final CoroutineDispatcher BACKGROUND = SHARED;

    private DefaultContext() {
    }
}
