/*
 * Holds a provided value together with its source, an owning EqualityChecker, a transform and an
 * update flag. getValue returns null when isNull is set and the stored value otherwise. When the
 * value is null without that flag, it reports an error. isPending starts out true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ja3 {
    public final ValueSource source;
    public final boolean isNull;
    public final EqualityChecker owner;
    public final Function1 transform;
    public final boolean canUpdate;
    public final Object value;
    public boolean isPending;

    public ja3(ValueSource source, Object obj, boolean b, EqualityChecker owner, Function1 transform, boolean canUpdate) {
        this.source = source;
        this.isNull = b;
        this.owner = owner;
        this.transform = transform;
        this.canUpdate = canUpdate;
        this.value = obj;
        this.isPending = true;
    }

    public final Object getValue() {
        if (this.isNull) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        ErrorLog.report("Unexpected form of a provided value");
        Unreachable.throwUnreachable();
        return null;
    }
}
