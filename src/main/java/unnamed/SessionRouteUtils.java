/*
 * Helps with route-based navigation: it registers a composable destination with its named
 * arguments and decides the enter and exit slides between back-stack entries. filterFirst and
 * filterLast both gate on shouldIncludeItem with z = true. A transition therefore slides only when
 * it is not the skipped pair and the route it starts from is outside the given set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;

public abstract class SessionRouteUtils {
    public static final AnimationSpec DefaultSpec;

    /**
     * Looks up the compose navigator by its registered name and wraps the content so it can be
     * shown as a destination. It then copies each named argument into the adapter and adds the
     * built destination to the graph.
     */
    public static final void addRoute(RouteGraphBuilder builder, String route, List list, ComposableLambdaImpl content) {
        RouteContentLambda block = new RouteContentLambda(content, (byte) 0);
        ComposableLambdaImpl wrapped = new ComposableLambdaImpl(-1545017778, true, block);
        NavigatorRegistry holder = builder.navigatorRegistry;
        holder.getClass();
        ComposeRouteNavigator navigator = (ComposeRouteNavigator) holder.getNavigator(
                AppHelpers.getNavigatorName(ComposeRouteNavigator.class));
        AdapterFactory adapter = new AdapterFactory(navigator, route, wrapped);
        for (NamedRouteArgument nd : (List<NamedRouteArgument>) list) {
            String key = nd.name;
            RouteArgument value = nd.argument;
            adapter.arguments.put(key, value);
        }
        builder.destinations.add(adapter.getCachedItem());
    }

    public static final EnterState filterFirst(TransitionScope scope, Set set, TransitionPairState pairState) {
        set.getClass();
        pairState.getClass();
        Boolean group = shouldIncludeItem(scope, true, set, pairState);
        if (group) {
            ActionDispatcher3 dispatcher = new ActionDispatcher3((byte) 0);
            return scope.slideIn(5, DefaultSpec, dispatcher);
        }
        return EnterState.NONE;
    }

    public static final ExitState filterLast(TransitionScope scope, Set set, TransitionPairState pairState) {
        set.getClass();
        pairState.getClass();
        Boolean group = shouldIncludeItem(scope, true, set, pairState);
        if (group) {
            SlideOffsetLambda offset = new SlideOffsetLambda((byte) 1);
            return scope.slideOut(5, DefaultSpec, offset);
        }
        return ExitState.NONE;
    }

    public static final boolean shouldIncludeItem(TransitionScope scope, boolean z, Set set, TransitionPairState pairState) {
        set.getClass();
        pairState.getClass();
        String id = ((NavBackStackEntry) scope.getInitialState()).getDestination().getRoute();
        String id1 = ((NavBackStackEntry) scope.getTargetState()).getDestination().getRoute();
        String key = ((NavBackStackEntry) scope.getInitialState()).getId();
        String key1 = ((NavBackStackEntry) scope.getTargetState()).getId();
        // The pair is built as (from id, to id), so skippedPair must hold the ids in that order to
        // match.
        boolean z2 = Intrinsics.areEqual(pairState.skippedPair, new Pair2(key, key1));
        Iterable iterable = (Iterable) set;
        // z selects whether the initial or the target route is looked up in the set
        if (!z2 && (z ? !ListUtils.contains(iterable, id) : !ListUtils.contains(iterable, id1))) {
            // Example: with the set {"home"} and a transition leaving "home", z = true finds the
            // route, so the method returns false and no slide runs.
            return true;
        }
        return false;
    }

    static {
        // Built once when the class loads and shared by both slide helpers.
        AnimationSpec spec = AnimationSpecs.tween(300, 0, Easing2.DEFAULT, 2);
        DefaultSpec = spec;
    }
}
