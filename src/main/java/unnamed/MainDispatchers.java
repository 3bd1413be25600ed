/*
 * Chooses the DelaySource in main once, when the class loads. It uses MainDispatcher.dispatcher
 * only when the system property kotlinx.coroutines.main.delay parses as true and that dispatcher
 * is non-null; otherwise it uses DefaultDelayExecutor.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final DelaySource main;

    static {
        DelaySource delaySource;
        int cpuCount = SystemProps.cpuCount;
        String property = null;
        // A SecurityException while reading the property leaves it null, which selects the
        // default.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        if (property == null || !Boolean.parseBoolean(property)) {
            delaySource = DefaultDelayExecutor.INSTANCE;
        } else {
            DispatcherBase defaultDispatcher = DispatcherRegistry.DEFAULT;
            MainDispatcherBase mainDispatcher = MainDispatcher.dispatcher;
            delaySource = mainDispatcher;
            MainDispatcherBase immediate = mainDispatcher == null ? null : mainDispatcher.immediate;
            if (delaySource == null) {
                delaySource = DefaultDelayExecutor.INSTANCE;
            }
        }
        main = delaySource;
    }
}
