/*
 * Compose-style restart function that takes a Composer and an Integer and re-runs
 * androidx.glance.appwidget.protobuf.o.b with the captured flags, filter, callback and change
 * bits. The variant byte picks a switch branch, but every branch makes the same call and returns
 * UnitValue.INSTANCE, so any variant behaves the same.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionInvoker3 implements Function2 {
    public final byte variant;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final AssignmentFilter filter;
    public final Function0 callback;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int survive.
     */
    public final short changedFlags;

    public ActionInvoker3(boolean z, boolean z2, AssignmentFilter assignmentFilter,
            Function0 function0, int i, byte b) {
        this.variant = b;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.filter = assignmentFilter;
        this.callback = function0;
        // The narrowing cast drops the high bits; for example 0x10005 is stored as 5.
        this.changedFlags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a Composer; the second is only cast-checked as an
                // Integer, and its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before ChangedBits.updateChangedFlags sees the flags; a
                // stored 6 goes in as 7, and a stored 7 stays 7.
                int updateChangedFlags = ChangedBits.updateChangedFlags(this.changedFlags | 1);
                androidx.glance.appwidget.protobuf.o.b(this.firstFlag, this.secondFlag, this.filter, this.callback,
                        composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ChangedBits.updateChangedFlags(this.changedFlags | 1);
                androidx.glance.appwidget.protobuf.o.b(this.firstFlag, this.secondFlag, this.filter, this.callback,
                        composer2, updateChangedFlags2);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ChangedBits.updateChangedFlags(this.changedFlags | 1);
                androidx.glance.appwidget.protobuf.o.b(this.firstFlag, this.secondFlag, this.filter, this.callback,
                        composer3, updateChangedFlags3);
                return UnitValue.INSTANCE;
        }
    }
}
