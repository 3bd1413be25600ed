package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Helpers of the compose view-model lookup, each handing on to the lifecycle library: the owner's
 * default factory and its default creation extras.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    /** The owner's default view-model factory, or null when the owner has none. */
    public static Store3 getStoreOrDefault(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return Store3.of(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
        }
        return null;
    }

    /** The owner's default creation extras, or empty extras when the owner has none. */
    public static CreationParams getFactoryOrDefault(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return new CreationParams(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras());
        }
        return new CreationParams(CreationExtras.Empty.INSTANCE);
    }

    /** Log.isLoggable(tag, level), with the level first as the callers pass it. */
    public static boolean isLoggable(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }
}
