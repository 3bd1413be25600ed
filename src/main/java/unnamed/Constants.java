package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class Constants {

    /**
     * Always the main dispatcher, assigned once during class initialization.
     */
    public static final ThreadMarker instance;

    static {
        // Reading the holder makes sure it is initialized first.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        instance = MainDispatcher.main;
    }
}
