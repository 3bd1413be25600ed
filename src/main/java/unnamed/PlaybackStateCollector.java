/*
 * Collector whose mode chooses how each emitted value is applied to a ScheduleWorker; both
 * branches return Unit without suspending. Mode 0 calls y(false) and then z(SelectionType.None) on
 * the worker for every value. Other modes treat the value as a nullable Rect2.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class PlaybackStateCollector implements ds3 {
    public final byte mode;
    public final ScheduleWorker owner;

    public PlaybackStateCollector(ScheduleWorker worker, byte mode) {
        this.mode = mode;
        this.owner = worker;
    }

    @Override
    public final Object d(Object object, Continuation continuation) {
        byte mode = this.mode;
        ScheduleWorker worker = this.owner;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                StyledText styledText = (StyledText) object;
                worker.y(false);
                worker.z(SelectionType.None);
                return unit;
            default:
                Rect2 rect = (Rect2) object;
                // A non-null value calls worker.e.a() and does nothing else.
                if (rect != null) {
                    worker.e.a();
                    return unit;
                }
                AttachmentAwareNode node = worker.e.a;
                // With no node or no target, a null value changes nothing.
                if (node != null) {
                    CancellableTask task = node.target;
                    if (task != null) {
                        task.g(null);
                        // target is cleared after g(null), so a repeated null value does nothing
                        // further.
                        node.target = null;
                    }
                    return unit;
                }
                return unit;
        }
    }
}
