/*
 * Adapts a two-argument function call into IntPairTarget.accept, unboxing both arguments to int
 * and passing the stored DrawContext first.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.Unit;

public final class IntPairInvoker implements Function2 {
    public final int mode;
    public final IntPairTarget target;
    public final DrawContext key;

    public IntPairInvoker(IntPairTarget target, DrawContext key, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        DrawContext key = this.key;
        IntPairTarget t = this.target;
        int v1 = (Integer) obj1;
        int v2 = (Integer) obj2;
        switch (i) {
            case 0:
                t.accept(key, v1, v2);
                return unit;
            default:
                t.accept(key, v1, v2);
                return unit;
        }
    }
}
