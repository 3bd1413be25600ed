package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner.current: the composition's view-model store owner, null when none. */
public final class ViewModelLocals {
    private ViewModelLocals() {
    }

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        return composer.consume(ViewModelOwnerLocals.local);
    }
}
