/*
 * Callable reference to PendingCourseOverride.withFloor as a two-argument function, taking the
 * override first and the time second. INSTANCE carries arity 2 and the method's name and
 * signature.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.PendingCourseOverride;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WithFloorFunction extends FunctionReferenceImpl implements TwoArgFunction {

    public static final WithFloorFunction INSTANCE = new WithFloorFunction(2, PendingCourseOverride.class, "withFloor", "withFloor(Lorg/landevia/app/tigerduck/sync/EditTime;)Lorg/landevia/app/tigerduck/data/model/PendingCourseOverride;", 0);

    public WithFloorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final PendingCourseOverride override = (PendingCourseOverride) obj;
        final ClockSourceData time = (ClockSourceData) obj2;
        // Both arguments are checked before the call, and a null in either throws a
        // NullPointerException.
        override.getClass();
        time.getClass();
        return override.withFloor(time);
    }
}
