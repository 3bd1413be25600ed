package unnamed;

public final class FlagSetter2 implements Consumer2 {
    public final PlaybackState target;
    public final boolean flag;

    public FlagSetter2(PlaybackState playbackState, int i) {
        this.target = playbackState;
        // Any nonzero int counts as true.
        this.flag = i != 0;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        MediaTimeline timeline = this.target.timeline;
        // The listener always receives exactly 1 or 0.
        playerEventListener.onAudioSessionIdChanged(this.flag ? 1 : 0);
    }
}
