/*
 * Builds a clickable modifier from stored click callbacks, a label, and enabled and selected
 * flags. On each call it takes an AppContext remembered in the composer, or gets one when the slot
 * is empty. It then chains an indication modifier with a ClickableNode, and both receive that same
 * context.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModifierFactory implements Function3 {
    public final boolean selected;
    public final Function0 onLongClick;
    public final String label;
    public final Function0 onClick;
    public final Converter style;
    public final boolean enabled;

    public ModifierFactory(Converter style, boolean enabled, Function0 onClick, String label, Function0 onLongClick, boolean selected) {
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.onLongClick = onLongClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object receiver, Object obj2) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) receiver;
        ((Number) obj2).intValue();
        composer.startReplaceGroup(-1525724089);
        Object object = composer.rememberedValue();
        // ColorTokens.EMPTY marks an unfilled slot; in that case ComposeUtils.rememberSource
        // supplies the context, and otherwise the stored one is reused.
        AppContext appContext = (AppContext) (object == ColorTokens.EMPTY ? ComposeUtils.rememberSource(composer) : object);
        Modifier indicated = ModifierUtils.indication(Modifier.Companion, appContext, this.style);
        // Indication and ClickableNode get the same AppContext instance, so both work against one
        // source.
        Modifier companion = indicated.then(new ClickableNode(this.onClick, this.onLongClick, null, appContext, null, null, this.label, false, this.enabled, this.selected));
        composer.endReplaceGroup();
        return companion;
    }
}
