/*
 * Scroll and fling hooks whose defaults consume nothing: both scroll hooks return 0L and both
 * fling hooks return a zero Velocity without suspending.
 */
package unnamed;
import androidx.compose.ui.unit.Velocity;
import kotlin.coroutines.Continuation;

public interface TimeSeekSource {
    default long onPreScroll(int i, long j, long j2) {
        return 0L;
    }

    default Object onPreFling(long j, Continuation continuation) {
        return new Velocity(0L);
    }

    default Object onPostFling(long j, long j2, Continuation continuation) {
        return new Velocity(0L);
    }

    default long onPostScroll(int i, long j) {
        return 0L;
    }
}
