/*
 * Composable lambda that renders ChipRow from its captured parameters. It passes the captured
 * flags with bit 1 set through ChangedBits.update, and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayoutAction implements Function2 {
    public final boolean expanded;
    public final Function0 field;
    public final int flags;
    public final ChipInteraction interaction;
    public final short label;
    public final boolean singleLine;
    public final SelectionState state;
    public final Modifier style;
    public final int visualTransformation;

    public TextFieldLayoutAction(Modifier modifier3, int i, ChipInteraction chipInteraction, int i2, SelectionState selectionState, boolean z, Function0 function0, int i3, int i4) {
        this.style = modifier3;
        this.visualTransformation = i;
        this.interaction = chipInteraction;
        // The int argument is kept as a boolean and turned back into 1 or 0 when rendering, so any
        // non-zero value, such as 5, becomes 1.
        this.expanded = i2 != 0;
        this.state = selectionState;
        this.singleLine = z;
        this.field = function0;
        this.flags = i3;
        // Narrowed to short, so only the low 16 bits survive; for example, 65537 becomes 1.
        this.label = (short) i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced onto the captured flags before update, and the mask supplied by the
        // Composer is ignored.
        ChipRow.render(this.style, this.visualTransformation, this.interaction, this.expanded ? 1 : 0, this.state, this.singleLine, this.field, composer, ChangedBits.update(this.flags | 1), this.label);
        return UnitValue.INSTANCE;
    }
}
