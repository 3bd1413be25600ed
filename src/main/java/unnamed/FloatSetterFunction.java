package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every variant forwards the float to target.h and returns Unit.INSTANCE, so variant changes nothing in g.
 */
public final class FloatSetterFunction implements Function1 {
    public final int variant;
    public final d13 target;

    public FloatSetterFunction(d13 state, int i) {
        this.variant = i;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        d13 state = this.target;
        // obj must be a non-null Float. Anything else throws before h is called.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                state.h(floatValue);
                return unit;
            default:
                state.h(floatValue);
                return unit;
        }
    }
}
