/*
 * Defers an action on one item index of a ScheduleRepository as a Function0. With kind 0 it
 * scrolls the list controller's state straight to the index and returns Unit. Any other kind calls
 * requestScroll on the repository and returns true.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class IndexActionLambda implements Function0 {
    public final int index;
    public final ScheduleRepository target;
    // Selects which of the two bodies invoke runs.
    public final byte kind;

    public IndexActionLambda(ScheduleRepository scheduleRepository, int i, byte kind) {
        this.kind = kind;
        this.target = scheduleRepository;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        ScheduleRepository target = this.target;
        switch (kind) {
            case 0:
                target.listController.state.scrollToItem(this.index);
                return UnitValue.INSTANCE;
            default:
                target.requestScroll(this.index);
                return Boolean.TRUE;
        }
    }
}
