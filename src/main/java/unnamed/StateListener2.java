/*
 * Playback event listener whose event callbacks all do nothing by default, so implementers
 * override only the ones they need; isActive and setActive are the only methods they must write.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public interface StateListener2 {

    default void onPlay(PositionUpdate positionUpdate) {
    }

    default void onPause(PositionUpdate positionUpdate) {
    }

    default void onTrack(Function1 trackChange) {
    }

    default void onAlert(PlayerError playerError) {
    }

    default void onProgress(ProgressKey lastKey) {
    }

    default void onEnd(PositionUpdate positionUpdate) {
    }

    boolean isActive();

    void setActive(boolean z);
}
