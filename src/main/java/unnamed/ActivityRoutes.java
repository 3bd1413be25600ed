package unnamed;

/** The main-activity screens opened from outside the activity. */
public final class ActivityRoutes {
    /** The library pass with its QR code, opened as the library shortcut route. */
    public static final ActivityRoute LIBRARY_QR = new ActivityRoute("libraryShortcut");

    private ActivityRoutes() {
    }
}
