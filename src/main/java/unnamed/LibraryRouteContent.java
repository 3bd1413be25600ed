package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The library route's screen (the graph's prebuilt "library" content): the library screen, with its
 * view model taken from the entry's owner.
 */
public final class LibraryRouteContent implements Function3 {
    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        entry.getClass();
        LibraryScreenKt.LibraryScreen(null, composer, 0);
        return Unit.INSTANCE;
    }
}
