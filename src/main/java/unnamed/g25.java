/*
 * Handle for a slot id inside an h25 state, with a kind byte. b() passes c to state.N0.g and a
 * non-null t15 result to state.J0.g; otherwise it returns null.
 */
package unnamed;

public final class g25 {
    public final byte a;
    public final h25 b;
    public final Object c;

    public g25(h25 state, Object slotId, byte kind) {
        a = kind;
        b = state;
        c = slotId;
    }

    private final void a() {}

    public final z15 b() {
        h25 state = this.b;
        t15 node = (t15) state.N0.g(c);
        if (node != null) {
            return (z15) state.J0.g(node);
        }
        return null;
    }

    public final boolean c() {
        byte kind = this.a;
        boolean result = true;
        // Kind 0 always yields true. Any other kind yields entry.f.c() when both the entry and its
        // f exist, and true otherwise.
        switch (kind) {
            case 0:
                break;
            default:
                {
                    z15 entry = b();
                    if (entry != null) {
                        e87 state = entry.f;
                        if (state != null) {
                            result = state.c();
                        }
                    }
                    break;
                }
        }
        return result;
    }
}
