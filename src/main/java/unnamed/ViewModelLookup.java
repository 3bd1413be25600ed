package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/**
 * The view-model lookup of the app's composables: the injecting factory of the activity the
 * composition runs in, and the view model of a class from an owner's store.
 */
public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    /**
     * The factory view models of this composition are made with: the default factory of the
     * activity found on the composition's context (the app's activities make it the injecting
     * one, see BaseActivity). That factory hands view models it cannot inject on to the platform's
     * factory with the caller's creation extras, which cover what {@code delegate} would make.
     */
    public static Store3 getHiltViewModel(Store3 delegate, Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Context current = context;
        // Unwrap the context until the activity is found.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity && current instanceof HasDefaultViewModelProviderFactory) {
                return Store3.of(((HasDefaultViewModelProviderFactory) current).getDefaultViewModelProviderFactory());
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Expected an activity context for creating a view model factory but instead found: " + context);
    }

    /**
     * The view model of {@code modelClass} in the owner's store, made with {@code factory} (the
     * owner's default one when null) and {@code extras} on first use, under the default key.
     */
    public static ViewModel resolveViewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.get(owner, modelClass, null, factory, extras);
    }
}
