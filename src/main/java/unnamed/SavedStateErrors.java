package unnamed;

import androidx.savedstate.SavedStateReaderKt;

/** The error the saved-state reader throws for a missing key. */
public final class SavedStateErrors {
    private SavedStateErrors() {}

    public static Void missingKey(String key) {
        return SavedStateReaderKt.keyOrValueNotFoundError(key);
    }
}
