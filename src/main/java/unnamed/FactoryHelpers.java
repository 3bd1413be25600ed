package unnamed;

import androidx.compose.runtime.Composer;

/** The factory view models of this composition are made with (the activity's injecting one). */
public final class FactoryHelpers {
    private FactoryHelpers() {
    }

    public static Store3 rememberFactory(Store3 delegate, Composer composer) {
        return ViewModelLookup.getHiltViewModel(delegate, composer);
    }
}
