package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Real composable functions called with a caller's Composer, for the Kotlin holders that hand on to them. */
public final class ComposeCalls {
    private ComposeCalls() {}

    /** rememberUpdatedState(value): the remembered state, set to the latest value (a MutableState underneath). */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> rememberUpdatedState(T value, Composer composer) {
        return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
