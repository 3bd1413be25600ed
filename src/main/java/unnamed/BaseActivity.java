package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's activities: a ComponentActivity whose fields are injected from the app
 * component as soon as a context is available, and whose default view-model factory builds the
 * app's view models. Subclasses name some of these hooks differently; each name hands on to the
 * same mechanism.
 */
public abstract class BaseActivity extends ComponentActivity {
    /** The platform's default view-model factory (as a Store3), made on first use. */
    public final Lazy defaultStore = LazyKt.lazy(() -> Store3.of(super.getDefaultViewModelProviderFactory()));
    public final Lazy defaultViewModelFactory = this.defaultStore;

    private volatile ActivityComponent activityComponent;
    private final Object activityComponentLock = new Object();

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Registers for an activity result; the callback gets the contract's output. */
    public final ActivityLauncher registerLauncher(Object callback, Object contract) {
        return new ActivityLauncher(registerForActivityResult((ActivityResultContract) contract, adapt(callback)));
    }

    /** The same, with the launcher type the browser uses. */
    public final ResultLauncher registerForResult(Object callback, Object contract) {
        return new ResultLauncher(registerForActivityResult((ActivityResultContract) contract, adapt(callback)));
    }

    private static ActivityResultCallback adapt(Object callback) {
        if (callback instanceof ActivityResultCallback) {
            return (ActivityResultCallback) callback;
        }
        if (callback instanceof Function1) {
            return result -> ((Function1) callback).invoke(result);
        }
        // The app's multi-purpose callback classes receive the result in onResult(Object).
        try {
            Method onResult = callback.getClass().getMethod("onResult", Object.class);
            return result -> {
                try {
                    onResult.invoke(callback, result);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            };
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Not a result callback: " + callback.getClass().getName(), e);
        }
    }

    /**
     * The activity's component manager: injects this activity, holds its saved-state extras. An
     * activity that keeps its own manager (the file viewer) overrides this.
     */
    public ActivityComponent getComponentManager() {
        ActivityComponent current = this.activityComponent;
        if (current == null) {
            synchronized (this.activityComponentLock) {
                current = this.activityComponent;
                if (current == null) {
                    current = new ActivityComponent(this);
                    this.activityComponent = current;
                }
            }
        }
        return current;
    }

    /** The component that injects this activity. */
    public Object getComponent() {
        return getComponentManager().getComponent();
    }

    /** Creates the activity and attaches its saved-state extras to the component manager. */
    public void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().onActivityCreated();
    }

    /** The factory view models of this activity are made with; the default one unless overridden. */
    public ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactories.forActivity(this, (ViewModelProvider.Factory) this.defaultStore.getValue());
    }

    /** The same factory, under the name the main activity overrides. */
    public Object getDefaultStore() {
        return viewModelFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) getDefaultStore();
    }
}
