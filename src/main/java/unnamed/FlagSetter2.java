/*
 * A ListenerSet event that, for each listener it is invoked with, casts the listener to
 * PlayerEventListener and reports the stored audio session id.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class FlagSetter2 implements ListenerSet.Event {
    public final PlaybackState target;
    public final boolean flag;
    private final int sessionId;

    public FlagSetter2(PlaybackState playbackState, int i) {
        this.target = playbackState;
        // flag is true for any non-zero id: 0 gives false, 7 gives true.
        this.flag = i != 0;
        this.sessionId = i;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        MediaTimeline timeline = this.target.timeline;
        // The listener receives the session id as given.
        playerEventListener.onAudioSessionIdChanged(this.sessionId);
    }
}
