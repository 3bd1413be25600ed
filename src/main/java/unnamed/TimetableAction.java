package unnamed;

import java.util.Set;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's scaffold body: the app's navigation host inside the scaffold's padding. It
 * starts on the route the main screen fixed at its first composition (the first feature's route,
 * or "home") and registers every route through AppNavGraphBuilder, which gets the captured view
 * models and states in its constructor's order.
 */
public final class TimetableAction implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final NavHostController shell;
    public final String startRoute;
    public final Set featureRoutes;
    public final RouteHolder routeHolder;
    public final SessionHost host;
    public final HomeViewModel homeViewModel;
    public final ClassTableViewModel classTableViewModel;
    public final String currentStartRoute;
    public final ActionController actionController;
    public final CalendarSyncViewModel calendarSyncViewModel;
    public final State shareAvailable;
    public final String studentLabel;
    public final TimelineState timelineState;

    public TimetableAction(NavHostController shell, String startRoute, Set featureRoutes, RouteHolder routeHolder,
            SessionHost host, HomeViewModel homeViewModel, ClassTableViewModel classTableViewModel,
            String currentStartRoute, ActionController actionController, CalendarSyncViewModel calendarSyncViewModel,
            State shareAvailable, String studentLabel, TimelineState timelineState) {
        this.shell = shell;
        this.startRoute = startRoute;
        this.featureRoutes = featureRoutes;
        this.routeHolder = routeHolder;
        this.host = host;
        this.homeViewModel = homeViewModel;
        this.classTableViewModel = classTableViewModel;
        this.currentStartRoute = currentStartRoute;
        this.actionController = actionController;
        this.calendarSyncViewModel = calendarSyncViewModel;
        this.shareAvailable = shareAvailable;
        this.studentLabel = studentLabel;
        this.timelineState = timelineState;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changedArg) {
        int changed = changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
            // The graph is rebuilt when any captured value is another instance.
            boolean rebuild = composer.changedInstance(shell) | composer.changedInstance(host)
                    | composer.changedInstance(homeViewModel) | composer.changedInstance(classTableViewModel)
                    | composer.changedInstance(featureRoutes) | composer.changed(currentStartRoute)
                    | composer.changedInstance(routeHolder) | composer.changedInstance(actionController)
                    | composer.changedInstance(calendarSyncViewModel) | composer.changed(shareAvailable)
                    | composer.changedInstance(timelineState) | composer.changed(studentLabel);
            Object graph = composer.rememberedValue();
            if (rebuild || graph == Composer.Companion.getEmpty()) {
                graph = new AppNavGraphBuilder(shell, host, homeViewModel, classTableViewModel, featureRoutes,
                        currentStartRoute, routeHolder, actionController, calendarSyncViewModel, shareAvailable,
                        timelineState, studentLabel);
                composer.updateRememberedValue(graph);
            }
            // 1016 leaves contentAlignment, route and the four transitions and the size
            // transform at their defaults.
            NavHostKt.NavHost(shell, startRoute, modifier, null, null, null, null, null, null, null,
                    (Function1) graph, composer, 0, 0, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
