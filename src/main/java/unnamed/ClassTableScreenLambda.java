package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "classTable" route's screen: the class table, then the course settings item. Its body is
 * MoodleScreenLambda's case 2, moved out: that case reads exactly the five values this class is
 * built with (the class table view model, the graph's open-settings action, the share/import
 * controller, the session host and the navigation controller), in this order.
 */
public final class ClassTableScreenLambda implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object text;

    public ClassTableScreenLambda(ClassTableViewModel viewModel, OpenSettingsAction adapter, ActionController controller,
            SessionHost host, NavHostController nav, byte kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = adapter;
        this.third = controller;
        this.fourth = host;
        this.text = nav;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 2: {
                ClassTableViewModel viewModel = (ClassTableViewModel) first;
                OpenSettingsAction adapter = (OpenSettingsAction) second;
                ActionController audioController = (ActionController) third;
                SessionHost host = (SessionHost) fourth;
                NavHostController shareHelper = (NavHostController) text;
                NavBackStackEntry page = (NavBackStackEntry) p1;
                Composer composer = (Composer) p2;
                // This kind has no skip check and runs its whole body on every pass.
                boolean controllerChanged = composer.changedInstance(audioController);
                Object onStart = composer.rememberedValue();
                if (controllerChanged || onStart == Composer.Companion.getEmpty()) {
                    // Bound reference to audioController's start(). It is rebuilt whenever a
                    // different controller instance arrives, so the callback follows the current
                    // controller.
                    ControllerStartAction reference = new ControllerStartAction(audioController);
                    composer.updateRememberedValue(reference);
                    onStart = reference;
                }
                ClassTableRouteScreenKt.ClassTableRouteScreen(viewModel, adapter, (Function0) onStart, composer, 8);
                String label = host.getStudentNo();
                boolean sameEntry = RouteEntries.isSameEntry(shareHelper, page, composer);
                boolean helperChanged = composer.changedInstance(shareHelper);
                Object onClick = composer.rememberedValue();
                if (helperChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new NavigationAction(shareHelper, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                ClassTableRouteScreenKt.CourseSettingsItem(viewModel, label, sameEntry, (Function1) onClick, composer, 8);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ClassTableScreenLambda has no kind " + kind);
        }
    }
}

