package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the main screen closes before it opens a route it was asked for (a deep link, a
 * notification's start route): the class-table selection, the table switcher, the import and
 * share-link sheets and the pending share link. open runs them in that order, then the
 * navigation.
 */
public final class ComposeCallbacks {
    public final Function0<Unit> clearSelection;
    public final Function0<Unit> hideSwitcher;
    public final Function0<Unit> closeImport;
    public final Function0<Unit> closeShare;
    public final Function0<Unit> clearLink;

    public ComposeCallbacks(Function0 clearSelection, Function0 hideSwitcher, Function0 closeImport,
            Function0 closeShare, Function0 clearLink) {
        this.clearSelection = clearSelection;
        this.hideSwitcher = hideSwitcher;
        this.closeImport = closeImport;
        this.closeShare = closeShare;
        this.clearLink = clearLink;
    }

    /** Closes what overlays the screens, then runs the navigation to the route. */
    public final void open(String route, Function0<Unit> navigate) {
        route.getClass();
        this.clearSelection.invoke();
        this.hideSwitcher.invoke();
        this.closeImport.invoke();
        this.closeShare.invoke();
        this.clearLink.invoke();
        navigate.invoke();
    }
}
