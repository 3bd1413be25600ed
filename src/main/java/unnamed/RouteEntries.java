package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;

/**
 * Back-stack checks of the graph's route screens (the code's AppUtilities/SettingsNavigator
 * isSameEntry): whether a route's entry is the one on top, so that a screen shows its sheets only
 * while it is the current route.
 */
public final class RouteEntries {
    private RouteEntries() {
    }

    /**
     * True while [entry] is the navigation controller's current back-stack entry; read as state,
     * so the caller recomposes when the top entry changes.
     */
    public static boolean isSameEntry(NavHostController nav, NavBackStackEntry entry, Composer composer) {
        State<NavBackStackEntry> current = NavHostControllerKt.currentBackStackEntryAsState(nav, composer, 0);
        NavBackStackEntry top = current.getValue();
        return top != null && top.getId().equals(entry.getId());
    }
}
