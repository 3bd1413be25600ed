package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** The owner's default view-model factory and creation extras (as viewModel() takes them). */
public final class ViewModelDefaults {
    private ViewModelDefaults() {
    }

    public static Store3 defaultFactory(ViewModelStoreOwner owner) {
        return AppUtils2.getStoreOrDefault(owner);
    }

    public static CreationParams defaultExtras(ViewModelStoreOwner owner) {
        return AppUtils2.getFactoryOrDefault(owner);
    }
}
