/*
 * Holds two callbacks and two y57 sources. When invoked, it calls action with the first source's
 * g() result, then calls secondAction with both results in an order chosen by variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackPair implements Function0 {
    public final byte variant;
    public final Function1 action;
    public final Function2 secondAction;
    public final y57 firstValue;
    public final y57 secondValue;

    public CallbackPair(Function1 action, Function2 secondAction, y57 first, y57 second, byte b) {
        this.variant = b;
        this.action = action;
        this.secondAction = secondAction;
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    public final Object invoke() {
        // Variant 0 passes (first, second) to secondAction, and any other byte passes (second,
        // first). g() is called anew for every argument, so firstValue.g() runs twice per invoke.
        switch (this.variant) {
            case 0:
                this.action.invoke(this.firstValue.g());
                this.secondAction.invoke(this.firstValue.g(), this.secondValue.g());
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.firstValue.g());
                this.secondAction.invoke(this.secondValue.g(), this.firstValue.g());
                return Unit.INSTANCE;
        }
    }
}
