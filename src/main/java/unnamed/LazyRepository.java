/*
 * Builds one AppComponent from the application held by creator the first time d() is called, and
 * returns that same instance on every later call.
 */
package unnamed;

import org.landevia.app.tigerduck.TigerDuckApp;

public final class LazyRepository implements gg1 {
    public final DatabaseErrorHandler creator;
    public volatile AppComponent component;
    public final Object lock;

    public LazyRepository(DatabaseErrorHandler creator) {
        this.creator = creator;
        this.lock = new Object();
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built component, and the second check inside the lock stops two threads from each
        // building one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // Throws ClassCastException if creator.application is not a TigerDuckApp.
                    TigerDuckApp application = (TigerDuckApp) this.creator.application;
                    this.component = new AppComponent(new EmojiInitializer(application, false));
                }
            }
        }
        return this.component;
    }
}
