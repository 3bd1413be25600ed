package unnamed;

import android.app.Application;

/**
 * The application module the app component is built with: the running Application, for the
 * bindings that need the application object itself rather than a context.
 */
public final class ServiceLocator {
    public final Application application;

    public ServiceLocator(Application application) {
        this.application = application;
    }
}
