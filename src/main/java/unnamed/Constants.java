package unnamed;

public abstract class Constants {

    /**
     * Always the main dispatcher, assigned once during class initialization.
     */
    public static final ThreadMarker instance;

    static {
        // Reading the holder makes sure it is initialized first.
        DispatcherType dispatcher = DispatcherHolder.dispatcher;
        instance = MainDispatcher.main;
    }
}
