/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. kind picks the call: kinds 0 and 1 pass a List, a ppa and startMillis to wm3.a, and
 * any other kind passes startMillis, an ht9 and a Function2 to pn3.d. payload and extra are
 * untyped so that one class serves both shapes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockFunction implements Function2 {
    public final byte kind;
    public final long startMillis;
    public final Object payload;
    public final Object extra;
    public final int flags;

    /**
     * kind must be 0 or 1 here, because any other kind casts payload to ht9 and would throw
     * ClassCastException on a List.
     */
    public ComposeBlockFunction(List items, ppa content, long startMillis, int eventFlags, byte kind) {
        this.kind = kind;
        this.payload = items;
        this.extra = content;
        this.startMillis = startMillis;
        this.flags = eventFlags;
    }

    public ComposeBlockFunction(long startMillis, ht9 containerColor, Function2 content, int flags) {
        // Fixed at 2 so that invoke takes the default branch, where payload and extra match this
        // constructor's types.
        this.kind = 2;
        this.startMillis = startMillis;
        this.payload = containerColor;
        this.extra = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        byte label = kind;
        Unit a = Unit.INSTANCE;
        int flags = this.flags;
        Object extra = this.extra;
        // Kinds 0 and 1 make the same call; any other kind goes to pn3.d. Each branch ORs bit 1
        // into flags before RecomposeScopeImplKt.updateChangedFlags.
        switch (label) {
            case 0:
                Composer composer = (Composer) p10;
                ((Number) p11).intValue();
                // Example: stored flags 6 become 7, and flags that are already odd stay unchanged.
                int changed = flags | 1;
                int version = RecomposeScopeImplKt.updateChangedFlags(changed);
                wm3.a((List) this.payload, (ppa) extra, startMillis, composer, version);
                break;
            case 1:
                Composer composer2 = (Composer) p10;
                ((Number) p11).intValue();
                int changed2 = flags | 1;
                int version2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                wm3.a((List) this.payload, (ppa) extra, startMillis, composer2, version2);
                break;
            default:
                Composer composer3 = (Composer) p10;
                ((Number) p11).intValue();
                int changedFlags = flags | 1;
                int version3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                pn3.d(startMillis, (ht9) this.payload, (Function2) extra, composer3, version3);
                break;
        }
        return a;
    }
}
