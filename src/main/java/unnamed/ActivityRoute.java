package unnamed;

/** A screen of the main activity that something outside it (a tile, a shortcut) opens, named by its start route. */
public final class ActivityRoute {
    private final String key;

    public ActivityRoute(String key) {
        this.key = key;
    }

    /** The start route the main activity opens (one of RouteRegistry.knownRoutes). */
    public String key() {
        return this.key;
    }
}
