package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.reflect.KClass;

/** viewModel(): the view model of a class from the owner's store, made on first use. */
public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    public static ViewModel obtainViewModel(KClass modelClass, ViewModelStoreOwner owner, Store3 factory, CreationParams extras, Composer composer) {
        return ViewModelLookup.resolveViewModel(modelClass, owner, factory, extras, composer);
    }
}
