package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * Static members merged under one name; each hands on to the function named in its comment.
 */
public final class em3 {
    private em3() {
    }

    /**
     * viewModel(modelClass, owner, factory, extras): the view model of the class in the owner's
     * store under the default key, made on first use (ViewModelLookup.resolveViewModel).
     */
    public static ViewModel h0(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelLookup.resolveViewModel(modelClass, owner, factory, extras, composer);
    }
}
