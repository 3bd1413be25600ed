/*
 * Composable lambda that renders SelectionList.Content for a SourcePair scope. It passes the
 * captured flows, mode, collector and handler, with SelectionList.INITIAL_SELECTION as the
 * selection. A StateCallback bound to the captured MutableState is kept in the composer's
 * remembered slot, so recompositions reuse the same callback.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class FlowCollectorWrapper implements Function3 {
    public final ChipSizeSet collector;
    public final MutableState continuation;
    public final List flows;
    public final NavHostController handler;
    public final byte mode;

    public FlowCollectorWrapper(List flows, int mode, ChipSizeSet collector, NavHostController handler, MutableState continuation) {
        this.flows = flows;
        // Only the low 8 bits of mode are kept.
        this.mode = (byte) mode;
        this.collector = collector;
        this.handler = handler;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SourcePair sourcePair = (SourcePair) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fails with a NullPointerException when scopeArg is null.
        sourcePair.getClass();
        // The first argument is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives false, while changed = 17 or changed = 0 gives true.
        if (composer.shouldExecute((changed & 17) != 16, 1 & changed)) {
            Set set = SelectionList.INITIAL_SELECTION;
            Object remembered = composer.rememberedValue();
            // Only the first composition at this slot creates the callback; later passes read the
            // stored one.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateCallback(this.continuation, (byte) 26);
                composer.updateRememberedValue(remembered);
            }
            SelectionList.Content(this.flows, this.mode, this.collector, set, this.handler, (Function0) remembered, composer, 197120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
