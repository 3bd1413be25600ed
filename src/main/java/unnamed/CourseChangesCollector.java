/*
 * Receives values from a stream and ignores their content, running the SyncRunner once for each
 * value. The kind only decides which type the value is cast to: unit, CourseChanges or a list.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CourseChangesCollector implements ds3 {
    public final byte kind;
    public final SyncRunner delegate;

    public CourseChangesCollector(SyncRunner syncRunner, byte kind) {
        this.kind = kind;
        this.delegate = syncRunner;
    }

    @Override
    public final Object d(Object obj, Continuation continuation) {
        Object unit = UnitValue.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                UnitValue value = (UnitValue) obj;
                Object objRun3 = this.delegate.run(continuation);
                // If run suspends it returns COROUTINE_SUSPENDED, which must be passed up
                // unchanged so the caller waits to be resumed. Any other result completes with
                // unit.
                return objRun3 == coroutineSingletons ? objRun3 : unit;
            case 1:
                CourseChanges changes = (CourseChanges) obj;
                Object objRun2 = this.delegate.run(continuation);
                return objRun2 == coroutineSingletons ? objRun2 : unit;
            default:
                List list = (List) obj;
                Object objRun = this.delegate.run(continuation);
                return objRun == coroutineSingletons ? objRun : unit;
        }
    }
}
