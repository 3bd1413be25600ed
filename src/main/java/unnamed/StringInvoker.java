/*
 * Zero-argument callback that passes its stored string to the wrapped one-argument function and
 * returns Unit. Both kind branches do the same thing, so the kind byte does not change the
 * outcome.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class StringInvoker implements NullaryFunction {
    public final byte kind;
    public final Function1 callback;
    public final String value;

    public StringInvoker(Function1 callback, String value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;

        UnitValue retValue;
        Function1 callable;
        final String str;

        switch (kind) {
            case 0:
                str = this.value;
                callable = this.callback;

                // The function's own return value is discarded, and any exception it throws
                // propagates to the caller.
                callable.invoke(str);

                retValue = UnitValue.INSTANCE;
                break;
            default:
                str = this.value;
                callable = this.callback;

                callable.invoke(str);

                retValue = UnitValue.INSTANCE;
        }

        return retValue;
    }
}
