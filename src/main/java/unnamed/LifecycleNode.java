/*
 * Passes itself to controller.a.b when J0 runs, and to controller.a.k when K0 runs.
 */
package unnamed;

public final class LifecycleNode extends nj2 implements nb1 {
    public lb1 controller;

    @Override
    public final void J0() {
        this.controller.a.b(this);
    }

    @Override
    public final void K0() {
        this.controller.a.k(this);
    }
}
