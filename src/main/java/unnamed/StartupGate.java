package unnamed;

public interface StartupGate {

    /**
     * Evaluated once at interface initialization and always true. Reading it loads StartupMarker.
     */
    boolean started = StartupGate.computeStarted();

    static boolean computeStarted() {
        // Trigger class-loading of the startup marker
        StartupMarker marker = StartupMarker.INSTANCE;
        return true;
    }
}
