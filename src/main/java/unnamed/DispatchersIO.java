package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.IO under other names. */
public final class DispatchersIO {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = INSTANCE;
    public static final CoroutineDispatcher instance = INSTANCE;
    public static final CoroutineDispatcher io = INSTANCE;

    private DispatchersIO() {
    }
}
