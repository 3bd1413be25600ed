package unnamed;

import kotlin.jvm.functions.Function1;

/** The route navigator a screen of the navigation graph is handed (NavigationAction kind 6). */
public interface NavigationActions extends Function1 {}
