/*
 * A ViewModel that is also a ViewModelStoreOwner, so ViewModels requested with it as owner sit in
 * its own store and live until this holder is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ObservableHolder2 extends ViewModel implements ViewModelStoreOwner {

    /**
     * One ViewModelStore for the holder's lifetime; getViewModelStore() always returns this instance.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public ObservableHolder2() {

    }

    @Override
    public final void onCleared() {
        // Clearing the store clears every ViewModel kept in it, tying their lifetime to this
        // holder's.
        viewModelStore.clear();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
