package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Stands for the view-model lifecycle library's LocalViewModelStoreOwner composition local (the
 * local itself, which the library keeps private behind LocalViewModelStoreOwner.current): inside a
 * navigation host it holds the current back-stack entry; where nothing provides it, null.
 */
public final class qh5 {
    private qh5() {
    }

    /** The library's composition local, read through the ProvidedValue its provides() makes. */
    public static final CompositionLocal<ViewModelStoreOwner> a =
            LocalViewModelStoreOwner.INSTANCE.provides(new UnusedOwner()).getCompositionLocal();

    /** The owner handed to provides() only to reach the local; nothing reads it. */
    private static final class UnusedOwner implements ViewModelStoreOwner {
        private final ViewModelStore store = new ViewModelStore();

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }
    }
}
