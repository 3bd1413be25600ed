package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

/**
 * Static members merged under one name; each hands on to the function named in its comment.
 */
public final class di3 {
    private di3() {
    }

    /**
     * The factory a screen's view model is made with: the injecting factory of the activity the
     * composition runs in (ViewModelLookup.getHiltViewModel), which hands what it cannot inject on
     * to {@code delegate}'s kind of factory.
     */
    public static Store3 A(ViewModelProvider.Factory delegate, Composer composer) {
        return ViewModelLookup.getHiltViewModel(delegate == null ? null : Store3.of(delegate), composer);
    }
}
