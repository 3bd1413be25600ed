/*
 * Listener event that writes its kind into a ConfigState's mode, and also sets forced when the
 * kind is 1.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class ConfigApplier implements ListenerSet.Event {
    public final byte kind;

    /**
     * Only the kind is kept, narrowed to a byte.
     */
    public ConfigApplier(ConfigSource source, int kind, StateRef first, StateRef second) {
        this.kind = (byte) kind;
    }

    @Override
    public final void invoke(Object obj) {
        ConfigState state = (ConfigState) ((ConfigTarget) obj);
        byte kind = this.kind;
        if (kind == 1) {
            state.forced = true;
        }
        state.mode = kind;
    }
}
