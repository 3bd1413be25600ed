/*
 * Holds a label's text, enabled flag, colors and a long value, and when invoked as a two-argument
 * function with a Composer and an Integer it renders them through LabelRow.render; both kind
 * values take the same path.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda5 implements Function2 {
    public final byte kind;
    public final String text;
    public final boolean enabled;
    public final WidgetColors colors;
    public final long interLine;

    /**
     * The int parameter is not stored; only the byte selects the kind.
     */
    public ActionLambda5(String text, boolean enabled, WidgetColors colors, long interLine, int i, byte b) {
        this.kind = b;
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.interLine = interLine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String message = this.text;
                boolean enabled = this.enabled;
                WidgetColors onHover = this.colors;
                long interLine = this.interLine;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but its value is not forwarded; in either branch
                // the changed flags passed to render are derived from the fixed value 513.
                int changedFlags = ChangedBits.toChangedFlags(513);
                LabelRow.render(message, enabled, onHover, interLine, composer, changedFlags);
                return UnitValue.INSTANCE;
            default:
                String text = this.text;
                boolean enabled2 = this.enabled;
                WidgetColors onHover2 = this.colors;
                long interLine2 = this.interLine;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ChangedBits.toChangedFlags(513);
                LabelRow.render(text, enabled2, onHover2, interLine2, composer2, changedFlags2);
                return UnitValue.INSTANCE;
        }
    }
}
