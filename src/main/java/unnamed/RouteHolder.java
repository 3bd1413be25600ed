package unnamed;

/**
 * Remembers the last navigation the main screen made to a tab: the ids of the back-stack entry it
 * left and of the one it opened (a Pair2), or null when either was missing.
 */
public final class RouteHolder {
    public Pair2 route;

    public RouteHolder() {
    }
}
