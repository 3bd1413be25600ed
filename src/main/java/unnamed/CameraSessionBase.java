/*
 * Base for a session host. Subclasses must provide task dispatch, scope registration, the
 * coroutine context, request handling and the keyed attach, open, reopen, close, disconnect and
 * release calls. Everything else has a default: enablement follows a global feature flag, the
 * optional capabilities report false, the timeout is one second, there is no fallback config and
 * the local map is empty. The lifecycle and composition hooks are no-ops.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class CameraSessionBase {
    public abstract TaskResult dispatch(TaskDispatcher task);

    public abstract void register(RecomposeScope scope);

    public abstract CoroutineContext getContext();

    public boolean isSessionEnabled() {
        // The flag is read on every call, so a later flag change shows without a new instance. The
        // cast assumes the flag holds a Boolean.
        return ((Boolean) FeatureFlags.ENABLED.get()).booleanValue();
    }

    public boolean isReprocessingSupported() {
        return false;
    }

    public boolean isHighSpeedSupported() {
        return false;
    }

    public long getTimeoutMillis() {
        // Default of one second; subclasses override it to change the wait.
        return 1000L;
    }

    public abstract void attach(SessionKey key, Function2 block);

    public abstract SessionHandle open(SessionKey key, SessionParams params, Function2 block);

    public abstract SessionHandle reopen(SessionKey key, SessionParams params, SessionHandle handle);

    public abstract void close(SessionKey key);

    public abstract void disconnect(SessionKey key);

    public abstract void release(SessionKey key);

    public abstract SessionResult request(SessionRequest request);

    public CameraSessionConfig getFallbackConfig() {
        return null;
    }

    public void onFeaturesChanged(Set features) {
    }

    public CompositionLocalMap getLocalMap() {
        return DefaultLocalMaps.EMPTY;
    }

    public boolean isStrictModeEnabled() {
        return false;
    }

    public void onDispose() {
    }

    public void onReset() {
    }

    public void onComposeStart(Composer composer) {
    }

    public void onComposeEnd(Composer composer) {
    }
}
