/*
 * Holds every argument of one Flows.textField call so the call can be replayed later as a
 * two-argument function of a Composer and a flags value. The constructor captures the values once,
 * in the order the call consumes them. Each invoke passes them back unchanged, together with the
 * supplied Composer and two recomputed flag words. Nothing is mutated, so repeated invocations
 * render from identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ContentPanel implements Function2 {
    /**
     * The trailing index comments give each field's position in both the constructor and the
     * Flows.textField argument list, so keep the three orders aligned when adding or removing a
     * field.
     */
    public final TextFieldValue theme;         // 0
    public final Function1 onClick;            // 1
    public final Modifier modifier;            // 2
    public final ParagraphStyle textStyle;     // 3
    public final PanelShape panelShape;        // 4
    public final Function1 onLongClick;        // 5
    public final SharedFlow scrollState;       // 6
    public final SolidBrush brush;             // 7
    public final boolean enabled;              // 8
    public final int titleRes;                 // 9
    public final int maxLines;                 // 10
    public final ContentAlignment contentAlignment; // 11
    public final PaddingValues padding;          // 12
    public final boolean selected;             // 13
    public final Function3 animation;   // 14
    public final int changedFlags;             // 15
    public final int changedFlags2;            // 16

    public ContentPanel(TextFieldValue textFieldValue, Function1 function1, Modifier modifier, ParagraphStyle paragraphStyle, PanelShape panelShape, Function1 function12, SharedFlow sharedFlow, SolidBrush brush, boolean z, int i, int i2, ContentAlignment contentAlignment, PaddingValues padding, boolean z2, Function3 composableContentFunction, int i3, int i4) {
        this.theme = textFieldValue;
        this.onClick = function1;
        this.modifier = modifier;
        this.textStyle = paragraphStyle;
        this.panelShape = panelShape;
        this.onLongClick = function12;
        this.scrollState = sharedFlow;
        this.brush = brush;
        this.enabled = z;
        this.titleRes = i;
        this.maxLines = i2;
        this.contentAlignment = contentAlignment;
        this.padding = padding;
        this.selected = z2;
        this.animation = composableContentFunction;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
    }

    @Override
    public final Object invoke(Object composer0, Object flags) {
        // The first argument must be a Composer, and anything else throws ClassCastException here.
        Composer scope = (Composer) composer0;
        ((Integer) flags).intValue();
        // The incoming flags value is not used. The stored changedFlags gets its lowest bit set
        // before ComposeFlags.updateChangedFlags processes it, while changedFlags2 is processed
        // without that bit; a stored 0, for example, is passed as updateChangedFlags(1).
        int updatedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = ComposeFlags.updateChangedFlags(this.changedFlags2);
        Flows.textField(this.theme, this.onClick, this.modifier, this.textStyle, this.panelShape, this.onLongClick, this.scrollState, this.brush, this.enabled, this.titleRes, this.maxLines, this.contentAlignment, this.padding, this.selected, this.animation, scope, updatedFlags, updatedFlags2);
        // The result is always Unit, so callers get no value back from the replayed call.
        return Unit.INSTANCE;
    }
}
