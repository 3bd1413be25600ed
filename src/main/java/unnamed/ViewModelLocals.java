package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current: the composition's view-model store owner, null when none. */
public final class ViewModelLocals {
    private ViewModelLocals() {
    }

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        // Inside a navigation host this is the back-stack entry, with its route's arguments.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }
}
