/*
 * Zero-argument function that binds an int to a one-argument callback. Each invoke boxes the
 * stored value, passes it in, ignores the callback's result and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0 {

    public final Function1 callback;
    public final int value;

    public IntCallbackInvoker(int value, Function1 function1) {
        this.callback = function1;
        this.value = value;
    }

    @Override
    public Object invoke() {
        int value = this.value;
        this.callback.invoke((Integer) value);
        return UnitValue.INSTANCE;
    }
}
