package unnamed;

import org.landevia.app.tigerduck.TigerDuckApp;

/** Builds the app component for the application; AppComponentManager asks it once. */
public final class AppComponentSupplier implements ValueProvider {
    public final TigerDuckApp application;
    public final byte kind;

    public AppComponentSupplier(TigerDuckApp application, byte kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AppComponent(new ContextHolder(this.application), new ServiceLocator(this.application));
    }
}
