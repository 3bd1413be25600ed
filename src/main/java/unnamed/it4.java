/*
 * Computes height constraints and intrinsic heights for a modifier node. Each result comes from
 * the coordinator's X when T0 is lt4.Min and from its a otherwise. The U0 flag both lets h1 return
 * the incoming constraints unchanged and is what i1 reports.
 */
package unnamed;

public final class it4 extends mt4 {
    public lt4 T0;
    public boolean U0;

    // Fixes the height to the measurable's min or max intrinsic height.
    @Override
    public final long h1(qv5 layoutModifierNodeCoordinator, long j) {
        if (this.U0 && g42.e(j)) {
            return j;
        }
        int height;
        if (this.T0 == lt4.Min) {
            height = layoutModifierNodeCoordinator.X(g42.h(j));
        } else {
            height = layoutModifierNodeCoordinator.a(g42.h(j));
        }
        // A negative height is clamped to 0 first; for example -5 becomes 0 and yields h42.h(0,
        // Integer.MAX_VALUE, 0, 0).
        if (height < 0) {
            height = 0;
        }
        if (height >= 0) {
            return h42.h(0, Integer.MAX_VALUE, height, height);
        }
        up4.a("height(" + height + ") must be >= 0");
        return h42.h(0, Integer.MAX_VALUE, height, height);
    }

    @Override
    public final boolean i1() {
        return this.U0;
    }

    @Override
    public final int j0(fj5 scope, qv5 layoutModifierNodeCoordinator, int i) {
        if (this.T0 == lt4.Min) {
            return layoutModifierNodeCoordinator.X(i);
        }
        return layoutModifierNodeCoordinator.a(i);
    }

    @Override
    public final int t0(fj5 scope, qv5 layoutModifierNodeCoordinator, int i) {
        if (this.T0 == lt4.Min) {
            return layoutModifierNodeCoordinator.X(i);
        }
        return layoutModifierNodeCoordinator.a(i);
    }

    public it4(byte b) {
        super(b);
    }
}
