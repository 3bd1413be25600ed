/*
 * Zero-argument callback whose kind byte chooses its action: kind 0 passes the value of type.g()
 * to callback, and any other kind calls type.h(1.0f) and then passes 1.0 to callback.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollInvoker implements Function0 {
    public final byte receiver;
    public final Function1 callback;
    public final ColorValue type;

    public ScrollInvoker(Function1 function1, ColorValue scrollState, byte kind) {
        this.receiver = kind;
        this.callback = function1;
        this.type = scrollState;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.receiver) {
            case 0:
                float g = this.type.g();
                this.callback.invoke(Float.valueOf(g));
                return UnitValue.INSTANCE;
            default:
                // h is called before callback, so callback runs after the update to type.
                this.type.h(1.0f);
                this.callback.invoke(Float.valueOf(1.0f));
                return UnitValue.INSTANCE;
        }
    }
}
