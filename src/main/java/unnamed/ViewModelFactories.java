package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

/**
 * The view-model factory of the app's activities: a view model whose constructor takes the app's
 * services gets them from the app component (constructor injection); the platform's default
 * factory makes any other.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new Injecting(activity, delegate);
    }

    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new Injecting(activity, delegate);
    }

    static final class Injecting implements Store3 {
        private final ComponentActivity activity;
        private final ViewModelProvider.Factory delegate;

        Injecting(ComponentActivity activity, ViewModelProvider.Factory delegate) {
            this.activity = activity;
            this.delegate = delegate;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            ServiceContainer component = (ServiceContainer) EntryPointLookup.fromContext(this.activity);
            Constructor<?> chosen = null;
            Object[] arguments = null;
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                Object[] values = new Object[types.length];
                boolean resolved = true;
                for (int i = 0; i < types.length && resolved; i++) {
                    values[i] = argument(types[i], component, extras);
                    resolved = values[i] != null;
                }
                // The constructor with the most parameters that can all be supplied wins.
                if (resolved && (chosen == null || types.length > arguments.length)) {
                    chosen = constructor;
                    arguments = values;
                }
            }
            if (chosen == null || arguments.length == 0) {
                return this.delegate.create(modelClass, extras);
            }
            try {
                return modelClass.cast(chosen.newInstance(arguments));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
            }
        }

        private Object argument(Class<?> type, ServiceContainer component, CreationExtras extras) {
            if (type == Application.class) {
                return this.activity.getApplication();
            }
            if (type == Context.class) {
                return this.activity.getApplicationContext();
            }
            if (type == SavedStateHandle.class) {
                return SavedStateHandleSupport.createSavedStateHandle(extras);
            }
            return component.resolve(type);
        }
    }
}
