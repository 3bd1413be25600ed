/*
 * Adapts a stored content callback, modifier, change mask and option byte into a two-argument
 * function that takes a Compose composer and an Integer. Each invoke call passes all of them, with
 * a reworked mask, to jv2.i and returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final Function0 content;
    public final Modifier state;
    public final int changed;
    public final byte flags;

    public ComposableLambdaWrapper(Function0 content, Modifier stateData, int changed, int options) {
        this.content = content;
        this.state = stateData;
        this.changed = changed;
        // Only the low 8 bits of options are kept.
        this.flags = (byte) options;
    }

    @Override
    public final Object invoke(Object composer, Object context) {
        Composer currentComposer = (Composer) composer;
        ((Integer) context).getClass();
        // The lowest bit is forced on before ChangedBits.updateChangedFlags reworks the mask.
        int changed = ChangedBits.updateChangedFlags(this.changed | 1);
        jv2.i(this.content, this.state, currentComposer, changed, this.flags);
        return UnitValue.INSTANCE;
    }
}
