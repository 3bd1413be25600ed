package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

/**
 * Base of the in-app browser: a BaseActivity under the names the browser uses for the same hooks
 * (its component is the ActivityDelegate, its view-model factory getViewModelFactory).
 */
public abstract class ComposeActivityBase extends BaseActivity {
    /** The platform's default view-model factory, made on first use. */
    public final Lazy defaultFactory = this.defaultStore;

    private volatile ActivityDelegate activityDelegate;
    private final Object delegateLock = new Object();

    public final void addListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public ActivityDelegate getDelegate() {
        ActivityDelegate current = this.activityDelegate;
        if (current == null) {
            synchronized (this.delegateLock) {
                current = this.activityDelegate;
                if (current == null) {
                    current = new ActivityDelegate(this);
                    this.activityDelegate = current;
                }
            }
        }
        return current;
    }

    public Object generatedComponent() {
        return getDelegate().generatedComponent();
    }

    /** The factory the browser's view models are made with. */
    public Object getViewModelFactory() {
        return viewModelFactory();
    }

    @Override
    public final Object getDefaultStore() {
        Object factory = getViewModelFactory();
        return factory instanceof ViewModelProvider.Factory ? factory : viewModelFactory();
    }
}
