/*
 * Holds the arguments of one ArticleScaffold call and replays them whenever it is invoked with a
 * Composer, so the same row can be drawn again with the same inputs.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoundRowInvoker implements Function2 {
    public final String key;
    public final Function1 action;
    public final String subtitle;
    public final Modifier style;
    /**
     * Narrowed to a byte, so alignment values outside -128..127 wrap, e.g. 300 becomes 44.
     */
    public final byte alignment;
    public final Function0 shape;
    public final boolean enabled;
    public final String tooltip;
    public final Boolean checked;
    public final int flags;
    /**
     * Narrowed to a short like alignment, e.g. 70000 becomes 4464.
     */
    public final short order;

    public BoundRowInvoker(String key, Function1 action, String subtitle, Modifier style, int alignment, Function0 shape, boolean enabled, String tooltip, Boolean checked, int flags, int order) {
        this.key = key;
        this.action = action;
        this.subtitle = subtitle;
        this.style = style;
        this.alignment = (byte) alignment;
        this.shape = shape;
        this.enabled = enabled;
        this.tooltip = tooltip;
        this.checked = checked;
        this.flags = flags;
        this.order = (short) order;
    }

    /**
     * The second argument is only checked to be a non-null Integer; ArticleScaffold instead gets
     * updateChangedFlags of flags with bit 1 set.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedBits.updateChangedFlags(this.flags | 1);
        ComposeUiUtils.ArticleScaffold(this.key, this.action, this.subtitle, this.style, this.alignment, this.shape, this.enabled, this.tooltip, this.checked, composer, updateChangedFlags, this.order);
        return UnitValue.INSTANCE;
    }
}
