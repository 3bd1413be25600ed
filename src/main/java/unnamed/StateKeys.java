/*
 * Defines a static composition local whose default value is an ActionRouter, and reads its current
 * value as a ViewModelStoreOwner.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class StateKeys {

    public static final ProvidableCompositionLocal stateKey = CompositionLocalKt.staticCompositionLocalOf(new ActionRouter(CoroutineLauncher.defaultSource, (byte) 11));

    public static ViewModelStoreOwner getState(Composer composer) {
        // The consumed value is cast, so a value in scope that is not a ViewModelStoreOwner throws
        // ClassCastException.
        return (ViewModelStoreOwner) composer.consume(stateKey);
    }
}
