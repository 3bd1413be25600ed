package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A what's-new page that stands for another one, resolved when shown: resolver gives that page (a
 * StaticDestination), or null while there is none, and then the page's own title is shown and the
 * pager does not go past it until it is completed.
 */
public abstract class LazyDestination implements PageData {
    public final Function0 resolver;
    public final LocalizedText title;

    protected LazyDestination(Function0 resolver, LocalizedText title) {
        this.resolver = resolver;
        this.title = title;
    }
}
