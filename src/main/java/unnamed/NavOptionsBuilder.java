/*
 * Mutable holder filled in before a navigation. The constructor starts popUpToId and both span
 * bounds at -1, and the route form of popUpTo sets the target route and clears the inclusive flag.
 */
package unnamed;

// Collects the options for a navigation.
public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public final StringSpan options;

    public String popUpToRoute;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public int popUpToId;

    public NavOptionsBuilder() {
        StringSpan span = new StringSpan();
        span.start = -1;
        span.end = -1;
        options = span;
        popUpToId = -1;
    }

    public final void popUpTo(String route) {
        if (!StringOps.isBlank(route)) {
            popUpToRoute = route;
            popUpToInclusive = false;
            return;
        }
        // A route that StringOps.isBlank rejects goes to Preconditions.fail, and the popUpTo
        // fields keep their previous values.
        Preconditions.fail("Cannot pop up to an empty route");
    }
}
