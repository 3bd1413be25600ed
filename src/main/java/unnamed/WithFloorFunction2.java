/*
 * Wraps a two-argument function reference as a shared singleton, WITH_FLOOR. Invoked with an
 * EditFloorHolder2 and a ClockSourceData, it returns a new EditFloorHolder2.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.EditClocks;
import org.landevia.app.tigerduck.data.model.EditClocksKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class WithFloorFunction2 extends FunctionReferenceImpl implements Function2 {
    public static final WithFloorFunction2 WITH_FLOOR = new WithFloorFunction2(2, EditFloorHolder2.class, "withFloor", "withFloor(Lorg/landevia/app/tigerduck/sync/EditTime;)Lorg/landevia/app/tigerduck/data/CourseDelete;", 0);

    @Override
    public final Object invoke(final Object first, final Object second) {
        final EditFloorHolder2 holder = (EditFloorHolder2)first;
        final ClockSourceData clockSource = (ClockSourceData)second;
        final EditClocks withFloor = EditClocksKt.withFloor(holder.clocks, clockSource);
        final String title = holder.title;
        final String location = holder.location;
        final long timestamp = holder.timestamp;
        return new EditFloorHolder2(title, location, timestamp, withFloor);
    }

    public WithFloorFunction2(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
