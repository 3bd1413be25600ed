package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's content inside the main scaffold (ShowAppContent's scaffold body): it remembers the
 * app's navigation controller and shows the main screen (MainScreenKt.HomeScreen: the tabs and the
 * navigation host) on it.
 */
public final class MainScaffoldContent {
    private MainScaffoldContent() {
    }

    /**
     * The scaffold body ShowAppContent hands to its scaffold: a (padding, composer, changed)
     * composable lambda that shows {@link #Content} with the padding the scaffold gives it.
     */
    public static final class ScaffoldBody implements Function3 {
        public final SessionHost host;
        public final TodoSync todoSync;
        public final String currentRoute;
        public final Function0 onOpenMainMenu;

        public ScaffoldBody(SessionHost host, TodoSync todoSync, String currentRoute, Function0 onOpenMainMenu) {
            this.host = host;
            this.todoSync = todoSync;
            this.currentRoute = currentRoute;
            this.onOpenMainMenu = onOpenMainMenu;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            PaddingValues padding = (PaddingValues) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            padding.getClass();
            // Only the padding's slot (0xe) is passed on, plus 0x40, the host slot's static bit.
            Content(padding, host, todoSync, currentRoute, onOpenMainMenu, composer, changed & 0xe | 0x40);
            return Unit.INSTANCE;
        }
    }

    public static void Content(PaddingValues padding, SessionHost host, TodoSync todoSync, String currentRoute,
            Function0 onOpenMainMenu, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1526402917);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(host) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(todoSync) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(currentRoute) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onOpenMainMenu) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            NavHostController nav = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // The main screen lays out its own scaffold (bars and navigation host) over the area
            // this one leaves it.
            MainScreenKt.HomeScreen(nav, host, todoSync, currentRoute, onOpenMainMenu, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                Content(padding, host, todoSync, currentRoute, onOpenMainMenu, restartComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
