/*
 * Runs a pointer-input handler chosen by kind, casting target to the type that branch needs. Kinds
 * 0 to 6 each have their own case, and any other value takes the default branch, which treats
 * target as a g64. Each branch wraps target, or values read from it, in a block and runs that
 * block with the given context and continuation through gt0.E, u40.j, r44.d or R0 on the context.
 * Nothing is stored between calls, so one router can serve repeated invocations.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerEventRouter implements PointerInputEventHandler {
    /**
     * Picks the switch branch in invoke. Values outside 0 to 6 all reach the default branch.
     */
    public final int kind;
    /**
     * Its type must match kind. A mismatch throws ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object target;

    public PointerEventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(d63 variableContext, Continuation vj) {
        int i = this.kind;
        Object obj = this.target;
        // Every branch returns COROUTINE_SUSPENDED unchanged when the delegated call suspends, and
        // Unit.INSTANCE otherwise. The delegated result value never reaches the caller.
        Object variableType = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object variableManager = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    pc delegate = (pc) obj;
                    Object j = gt0.E(variableContext, new nc(delegate, null, 0), vj);
                    return j == variableType ? j : variableManager;
                }
            case 1:
                {
                    i03 owner = (i03) obj;
                    Object i2 = u40.j(new jo0(variableContext, owner, null, 11), vj);
                    return i2 == variableType ? i2 : variableManager;
                }
            case 2:
                {
                    bk0 responseObserver = (bk0) obj;
                    nc handler = new nc(responseObserver, null, 3);
                    // Cases 2 and 6 require variableContext to be a c34. The other kinds pass it
                    // on without a cast.
                    Object i3 = ((c34) variableContext).R0(handler, vj);
                    return i3 == variableType ? i3 : variableManager;
                }
            case 3:
                {
                    vu3 value = (vu3) obj;
                    // The tu3 block and the nu3 both wrap the same vu3, so both values handed to
                    // r44.d act on one target.
                    Object i4 = r44.d(variableContext, null, new tu3(value, null), new nu3(value, 2), vj, 3);
                    return i4 == variableType ? i4 : variableManager;
                }
            case 4:
                {
                    q04 transform = (q04) obj;
                    Object i5 = gt0.E(variableContext, new kv(transform, null, 4), vj);
                    return i5 == variableType ? i5 : variableManager;
                }
            case 5:
                {
                    s54 delegate2 = (s54) obj;
                    // Wraps delegate2's tryShowContextMenu method as a callable object, and the nc
                    // block receives that object in place of the raw target.
                    m mToken = new m(1, delegate2, s54.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 10);
                    Object i6 = gt0.E(variableContext, new nc(mToken, null, 2), vj);
                    // Normalising before the final check gives the same result as the single check
                    // in cases 0 to 4. Either way the result is the marker or Unit.INSTANCE.
                    if (i6 != variableType) {
                        i6 = variableManager;
                    }
                    return i6 == variableType ? i6 : variableManager;
                }
            case 6:
                {
                    h74 info = (h74) obj;
                    // A, z and the G value from j80.V are read once per invoke, before the block
                    // is built. The block captures those values as they were at that moment.
                    hv1 dragStartY = info.A;
                    f74 velocityTracker = info.z;
                    c34 c34VarV1 = (c34) variableContext;
                    tn4 updatedChat = j80.V(c34VarV1).G;
                    ad tracker = new ad(updatedChat);
                    Object i7 = gt0.E(variableContext, new kv(tracker, dragStartY, velocityTracker, null, 3), vj);
                    if (i7 != variableType) {
                        i7 = variableManager;
                    }
                    return i7 == variableType ? i7 : variableManager;
                }
            default:
                {
                    g64 owner2 = (g64) obj;
                    Object i8 = u40.j(new zo(variableContext, owner2, null, 6), vj);
                    if (i8 != variableType) {
                        i8 = variableManager;
                    }
                    return i8 == variableType ? i8 : variableManager;
                }
        }
    }
}
