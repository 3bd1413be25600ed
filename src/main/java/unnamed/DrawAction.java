/*
 * Two shared three-argument callbacks. NoOp ignores its arguments and returns null. ArcDraw draws
 * an arc on the given DrawScope using the packed offset and colour arguments, then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class DrawAction implements Function3 {
    public static final DrawAction ArcDraw;
    public static final DrawAction NoOp;
    public final byte $kind;

    static {
        DrawAction drawAction = new DrawAction((byte) 0);
        NoOp = drawAction;
        ArcDraw = new DrawAction((byte) 1);
    }

    public DrawAction(byte kind) {
        this.$kind = kind;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 returns null rather than Unit; any nonzero kind takes the arc branch.
        switch ($kind) {
            case 0:
                return null;
            default:
                // The arguments must be a DrawScope, an OffsetMath and an InlineColor, in that
                // order, or the casts throw ClassCastException.
                DrawScope drawScope = (DrawScope) obj;
                long packedValue = ((OffsetMath) obj2).value;
                long packedValue2 = ((InlineColor) obj3).packedValue;
                ArcDefaults arcDefaults = ArcDefaults.INSTANCE;
                DrawScope.drawArc(
                    drawScope,
                    packedValue2,
                    drawScope.toPx(4.0f) / 2.0f,
                    packedValue,
                    null,
                    0,
                    120
                );
                return UnitValue.INSTANCE;
        }
    }
}
