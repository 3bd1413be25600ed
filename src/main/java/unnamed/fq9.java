/*
 * Callbacks for one selection handle of a jq9: d starts a drag from the handle's position, e moves
 * it by each delta and hands the result to manager.v, b and c end it with the same three calls,
 * and a and onCancel do nothing. b says whether this object serves the start or the end handle.
 */
package unnamed;

public final class fq9 implements nn9 {
    public final jq9 a;
    public final boolean b;

    public fq9(jq9 manager, boolean isStartHandle) {
        this.a = manager;
        this.b = isStartHandle;
    }

    @Override
    public final void a(long position, nn8 adjustment) {
    }

    @Override
    public final void b() {
        jq9 manager = this.a;
        manager.q(null);
        manager.p(null);
        manager.u(true);
    }

    @Override
    public final void c() {
        jq9 manager = this.a;
        manager.q(null);
        manager.p(null);
        manager.u(true);
    }

    @Override
    public final void d() {
        boolean isStartHandle = this.b;
        c74 handle = isStartHandle ? c74.SelectionStart : c74.SelectionEnd;
        jq9 manager = this.a;
        manager.q(handle);
        long handlePosition = ho8.a(manager.j(isStartHandle));
        z65 state = manager.d;
        // Drag state is set only when the manager has a state whose e() result is non-null;
        // otherwise n_2, p and s keep earlier values.
        if (state != null) {
            fs9 layout = state.e();
            if (layout != null) {
                long start = manager.n_2 = layout.e(handlePosition);
                manager.p(new cu6(start));
                manager.p = 0L;
                manager.s = -1;
                z65 currentState = manager.d;
                if (currentState != null) {
                    currentState.q.setValue(Boolean.TRUE);
                }
                manager.u(false);
            }
        }
    }

    @Override
    public final void e(long delta) {
        jq9 manager = this.a;
        // e relies on d having stored the start in n_2 and reset p to 0; it folds delta into p
        // with cu6.g, then combines that with n_2 the same way.
        long dragTotal = manager.p = cu6.g(manager.p, delta);
        long position = cu6.g(manager.n_2, dragTotal);
        manager.p(new cu6(position));
        mr9 value = manager.l();
        cu6 current = manager.g();
        current.getClass();
        long currentPosition = current.a;
        nn8 adjustment = ue6.p1;
        r74 onChange = new r74(9);
        manager.v(value, currentPosition, false, b, adjustment, true, onChange);
        manager.u(false);
    }

    @Override
    public final void onCancel() {
    }
}
