/*
 * Captures the arguments of one Labels.Label call so that invoke can replay that call with the
 * Composer it is handed and a recomputed flags word.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final String text;
    public final TextStyle style;
    public final Modifier modifier;
    public final long color;
    public final int maxLines;
    public final byte overflow;
    public final int changed;
    public final byte defaults;

    public LabelContentLambda(String text, TextStyle style, Modifier modifier, long color, int maxLines, int overflow,
            int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        // Narrowing casts keep only the low 8 bits, so an overflow or defaults value outside -128
        // to 127 is stored altered; for example, 300 becomes 44.
        this.overflow = (byte) overflow;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer second argument is only null-checked and its value is not used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = ChangedBits.updateChangedFlags(changed | 1);
        Labels.Label(text, style, modifier, color, maxLines, overflow, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
