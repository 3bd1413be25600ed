package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under another name: DEFAULT and defaultDispatcher are Dispatchers.Default, the others Dispatchers.IO. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher dispatcher = IO;
    public static final CoroutineDispatcher dispatcherType = IO;
    public static final CoroutineDispatcher worker = IO;

    private DispatcherHolder() {
    }

    /**
     * The academic calendar refresh of repository (its fetchCalendar), for the caller that already
     * runs it on the IO dispatcher: true when the stored calendar is current. Blocks while fetching.
     */
    public static boolean awaitFlag(AcademicCalendarRepository repository) {
        return repository.fetchCalendar();
    }
}
