package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import org.landevia.app.tigerduck.data.model.AppFeature;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "tabEditor" route's screen: TabEditorScreen over the session host's bottom-bar tabs, with
 * the default tabs to reset to; back pops the route.
 */
public final class TabEditorRouteScreen implements Function3 {
    public final SessionHost host;
    public final NavHostController nav;

    public TabEditorRouteScreen(SessionHost host, NavHostController nav) {
        this.host = host;
        this.nav = nav;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        entry.getClass();
        boolean changed = composer.changedInstance(this.nav) | composer.changedInstance(entry);
        Object onBack = composer.rememberedValue();
        if (changed || onBack == Composer.Companion.getEmpty()) {
            onBack = new RouteBackAction(this.nav, entry);
            composer.updateRememberedValue(onBack);
        }
        TabEditorScreenKt.TabEditorScreen(this.host, AppFeature.Companion.getDefaultTabs(), (Function0) onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
