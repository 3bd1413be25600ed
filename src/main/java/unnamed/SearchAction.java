package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * A callback bound to its value: invoking it hands the value to the callback. Kind 0 is the main
 * screen's route request (the route opener with its route, run at once or by the navigation
 * gate); kind 4 is an option row's selection (onSelect with the option's key).
 */
public class SearchAction implements Function0 {
    public final Function1 callback;
    public final Object value;
    public final byte kind;

    public SearchAction(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
