/*
 * Function whose kind depends on which constructor built it: the scope-first constructor gives
 * kind 1 and the enabled-first constructor gives kind 0. Kind 0 registers two ScrollPermitAction
 * handlers on a qp8 receiver, using keys bp8.y and bp8.A with action kinds 0 and 1 when enabled,
 * or bp8.z and bp8.B with kinds 2 and 3 when not. Kind 1 takes an Integer and launches a c36 job
 * on the scope through wn2.E.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerBinder implements Function1 {
    public final byte kind;
    public final boolean enabled;
    public final SupplierBackedSpec viewState;
    public final CoroutineScope scope;

    public ListenerBinder(CoroutineScope scope, boolean enabled, SupplierBackedSpec viewState) {
        // Argument order is the only thing that tells the two constructors apart, so swapping to
        // the other one silently changes the behavior.
        this.kind = (byte) 1;
        this.scope = scope;
        this.enabled = enabled;
        this.viewState = viewState;
    }

    public ListenerBinder(boolean enabled, SupplierBackedSpec viewState, CoroutineScope scope) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.viewState = viewState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final CoroutineScope scope = this.scope;
        switch (kind) {
            case 0: {
                final qp8 receiver = (qp8) p1;
                if (this.enabled) {
                    final ScrollPermitAction scrollPermitAction = new ScrollPermitAction(this.viewState, scope, (byte) 0);
                    final tw4[] a = op8.a;
                    // Every handler goes in through an e6 whose first argument is null.
                    receiver.c(bp8.y, new e6(null, scrollPermitAction));
                    final ScrollPermitAction scrollPermitAction2 = new ScrollPermitAction(this.viewState, scope, (byte) 1);
                    receiver.c(bp8.A, new e6(null, scrollPermitAction2));
                } else {
                    final ScrollPermitAction scrollPermitAction3 = new ScrollPermitAction(this.viewState, scope, (byte) 2);
                    final tw4[] b = op8.a;
                    receiver.c(bp8.z, new e6(null, scrollPermitAction3));
                    final ScrollPermitAction scrollPermitAction4 = new ScrollPermitAction(this.viewState, scope, (byte) 3);
                    receiver.c(bp8.B, new e6(null, scrollPermitAction4));
                }
                return instance;
            }
            default: {
                // Unboxing means a null or non-Integer p1 throws here.
                final int intValue = (Integer) p1;
                wn2.E(scope, null, null, new c36(enabled, viewState, intValue, null, (byte) 1), 3);
                return instance;
            }
        }
    }
}
