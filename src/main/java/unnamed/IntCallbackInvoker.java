package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0 {

    public final Function1 callback;
    public final int i;

    public IntCallbackInvoker(int i, Function1 function1) {
        this.callback = function1;
        this.i = i;
    }

    @Override
    public Object invoke() {
        // The captured value is boxed and passed on each call; the callback's result is discarded.
        int i = this.i;
        this.callback.invoke((Integer) i);
        return UnitValue.INSTANCE;
    }
}
