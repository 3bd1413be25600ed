/*
 * Keeps an AppComponent, a reference to itself, and a ValueFactory wrapped by Providers.cached,
 * created once per instance.
 */
package unnamed;

public final class LazyOwner implements ComponentEntryPoint, ComponentScope, ComponentAccess {

    public final LazyOwner self = this;
    public final AppComponent owner;
    public final Provider2 lazyValue;

    public LazyOwner(AppComponent owner) {
        this.owner = owner;
        this.lazyValue = Providers.cached(new ValueFactory());
    }
}
