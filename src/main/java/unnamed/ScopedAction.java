/*
 * Deferred call that, when invoked, passes the stored FeatureType to the stored Function1 and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedAction implements Function0 {
    public final byte kind;
    public final FeatureType scope;
    public final Function1 block;

    public ScopedAction(Function1 block, FeatureType scope, byte kind) {
        this.kind = kind;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch make the same call, so every kind value gives the same
        // result.
        switch (this.kind) {
            case 0:
                Function1 action = this.block;
                action.invoke(this.scope);
                return UnitValue.INSTANCE;
            default:
                Function1 defaultAction = this.block;
                defaultAction.invoke(this.scope);
                return UnitValue.INSTANCE;
        }

    }
}
