package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view-model factory of the app's activities: the real {@link ViewModelProvider.Factory}.
 * {@link #of} gives the platform's default factory this type, handing each call on to it.
 */
public interface Store3 extends ViewModelProvider.Factory {

    static Store3 of(ViewModelProvider.Factory factory) {
        if (factory instanceof Store3) {
            return (Store3) factory;
        }
        return new Store3() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
