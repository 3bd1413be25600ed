package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras a view model is made with (the owner's default extras, or none): a
 * {@link CreationExtras} that hands each lookup on to the extras it wraps, and holds their entries
 * itself too, since the library's copies read the entries directly.
 */
public final class CreationParams extends CreationExtras {
    public final CreationExtras extras;

    public CreationParams(CreationExtras extras) {
        this.extras = extras;
        getExtras$lifecycle_viewmodel_release().putAll(extras.getExtras$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return this.extras.get(key);
    }
}
