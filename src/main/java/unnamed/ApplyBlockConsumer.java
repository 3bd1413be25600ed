/*
 * A media3 ListenerSet event: when run on a listener, it passes the stored discontinuity reason
 * and the old and new playback positions to onPositionDiscontinuity.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class ApplyBlockConsumer implements ListenerSet.Event {
    public final byte mode;
    public final PlaybackPosition first;
    public final PlaybackPosition second;

    public ApplyBlockConsumer(int mode, PlaybackPosition first, PlaybackPosition second) {
        this.mode = (byte)mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object p1) {
        PlayerEventListener listener = (PlayerEventListener)p1;
        // A null listener fails here with NullPointerException before any dispatch.
        listener.getClass();
        listener.onPositionDiscontinuity(this.mode, this.first, this.second);
    }
}
