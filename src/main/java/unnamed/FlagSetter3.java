/*
 * Delivers one boolean to a PlayerEventListener through ListenerSet: kind 0 reports a shuffle-mode
 * change, and every other kind reports a skip-silence change, each passing the stored value.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class FlagSetter3 implements ListenerSet.Event {
    public final byte kind;
    public final boolean value;

    public FlagSetter3(byte b, boolean z) {
        this.kind = b;
        this.value = z;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onShuffleModeEnabledChanged(this.value);
                return;
            default:
                ((PlayerEventListener) obj).onSkipSilenceEnabledChanged(this.value);
                return;
        }
    }
}
