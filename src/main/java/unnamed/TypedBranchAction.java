/*
 * Single-argument callback that acts on an OverscrollPhysics owner, with the action chosen by a
 * stored kind byte.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TypedBranchAction
implements Function1 {
    public final byte kind;
    public final OverscrollPhysics owner;

    public TypedBranchAction(OverscrollPhysics owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        OverscrollPhysics physics = this.owner;
        // Kinds 0 and 2 expect a FloatCompare; kind 1 and every other value expect a
        // GraphicsLayerImpl, and an argument of the wrong type fails with ClassCastException.
        switch (kind) {
            case 0: {
                // Only the low 32 bits of packedValue are kept, so 0x0000000500000003 becomes 3.
                physics.applyDelta((int)(((FloatCompare)argument).packedValue & 0xFFFFFFFFL));
                return unit;
            }
            case 1: {
                GraphicsLayerImpl layer = (GraphicsLayerImpl)argument;
                // getClass throws NullPointerException on a null layer before the velocity is
                // applied.
                layer.getClass();
                // The owner's velocity is read when the call is made, not when this action was
                // built.
                layer.u(physics.velocity.getValue());
                return unit;
            }
            case 2: {
                physics.applyDelta((int)(((FloatCompare)argument).packedValue & 0xFFFFFFFFL));
                return unit;
            }
        }
        GraphicsLayerImpl layer = (GraphicsLayerImpl)argument;
        layer.getClass();
        layer.u(physics.velocity.getValue());
        return unit;
    }
}
