/*
 * Adapts a two-argument function into a one-argument one by supplying the stored float. Kinds 0
 * and 1 pass the incoming value first and the float second, and any other kind passes the float
 * first; each call returns the unit value.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class FloatArgInvoker implements Function1 {
    public final Function2 action;
    public final float arg;
    public final byte kind;

    public FloatArgInvoker(Function2 function2, float f, byte b) {
        this.kind = b;
        this.action = function2;
        this.arg = f;
    }

    @Override
    public final Object invoke(Object arg1) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // The getClass and floatValue calls make a null or wrongly typed argument fail
                // here, before the action runs; the unboxed value itself is discarded.
                LayoutCoordinates layoutScope = (LayoutCoordinates) arg1;
                layoutScope.getClass();
                this.action.invoke(layoutScope, this.arg);
                return unit;
            case 1:
                ((Float) arg1).floatValue();
                this.action.invoke(arg1, this.arg);
                return unit;
            default:
                ((Float) arg1).floatValue();
                this.action.invoke(this.arg, arg1);
                return unit;
        }
    }
}
