package unnamed;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class StateKeys {

    public static final CompositionLocalKey stateKey = new CompositionLocalKey(new ActionRouter(CoroutineLauncher.defaultSource, (byte) 11), (byte) 0);

    /**
     * The cast throws ClassCastException if the value provided for stateKey is not a
     * ViewModelStoreOwner.
     */
    public static ViewModelStoreOwner getState(Composer composer) {
        return (ViewModelStoreOwner) composer.consume(stateKey);
    }
}
