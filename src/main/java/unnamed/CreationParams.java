package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras a view model is made with (the owner's default extras, or none): a
 * {@link CreationExtras} that hands each lookup on to the extras it wraps.
 */
public final class CreationParams extends CreationExtras {
    public final CreationExtras extras;

    public CreationParams(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return this.extras.get(key);
    }
}
