/*
 * Kotlin function-reference object for PendingCourseIgnore.withFloor, invoked as a two-argument
 * function with the receiver first and the ClockSourceData argument second. The shared
 * withFloorRef instance carries arity 2 plus the name and signature that FunctionReferenceImpl
 * reports.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WithFloorReference extends FunctionReferenceImpl implements Function2 {
    public static final WithFloorReference withFloorRef = new WithFloorReference(2, PendingCourseIgnore.class, "withFloor", "withFloor(Lorg/landevia/app/tigerduck/sync/EditTime;)Lorg/landevia/app/tigerduck/data/model/PendingCourseIgnore;", 0);

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        PendingCourseIgnore pendingCourseIgnore = (PendingCourseIgnore) obj;
        ClockSourceData p1 = (ClockSourceData) obj2;
        // Both arguments must be non-null; a null fails here before withFloor is called.
        pendingCourseIgnore.getClass();
        p1.getClass();
        return pendingCourseIgnore.withFloor(p1);
    }

    public WithFloorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
