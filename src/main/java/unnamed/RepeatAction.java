/*
 * A Function1 in which kind selects the action taken on the argument and value is the shared
 * integer input. Kinds 0 to 3 call Z0(value) on a ub1 and kind 4 calls R0(value), returning that
 * boolean. Kind 5 calls render.a for a run of consecutive indices. Any other kind writes two
 * entries into an oo3.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RepeatAction implements Function1 {
    public final int kind;
    public final int value;

    /**
     * Always produces kind 5.
     */
    public RepeatAction(r42 owner, int value) {
        this.kind = 5;
        this.value = value;
    }

    @Override
    public final Object invoke(Object context) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        boolean result;
        switch (kind) {
            case 0:
                result = ((ub1) context).Z0(value);
                break;
            case 1:
                result = ((ub1) context).Z0(value);
                break;
            case 2:
                result = ((ub1) context).Z0(value);
                break;
            case 3:
                result = ((ub1) context).Z0(value);
                break;
            case 4:
                result = ((ub1) context).R0(value);
                break;
            case 5:
                {
                    // Kind 5 calls render.a once for each index from value to value + count - 1.
                    // For example, value 7 with count -1 becomes count 2 and calls a(7) then a(8).
                    // Any other count of zero or less makes no calls.
                    u32 render = (u32) context;
                    ew3 snapshot = g63.z();
                    Function1 observer = snapshot != null ? snapshot.e() : null;
                    g63.J(snapshot, g63.E(snapshot), observer);
                    int count = render.a;
                    // an unset count falls back to two entries
                    if (count == -1) {
                        count = 2;
                    }
                    for (int i = 0; i < count; i++) {
                        render.a(value + i);
                    }
                    return unit;
                }
            default:
                {
                    // Writes unit under lo3.h first, then a qa0 built from 0 and value under
                    // lo3.g.
                    oo3 context2 = (oo3) context;
                    context2.b(lo3.h, unit);
                    qa0 entry = new qa0(0, value);
                    no3 key = lo3.g;
                    context2.b(key, entry);
                    return unit;
                }
        }
        // Only kinds 0 to 4 reach this point, returning their boolean boxed. Every other kind has
        // already returned Unit.
        return result;
    }

    public RepeatAction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
