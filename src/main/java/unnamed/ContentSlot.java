/*
 * Wraps a set of UI content parameters so that a composer can invoke them as a two-argument
 * function. The call forwards everything to AppUtils2.renderContent.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    public final Modifier4 modifier;
    public final be8 alignment;
    public final int index;
    public final Function1 painter;
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final Function1 icon;
    public final Function0 label;
    public final Boolean selected;
    public final Function0 trailingIcon;
    public final Function0 leadingIcon;
    public final Function0 supportingText;
    public final int flags;

    public ContentSlot(Modifier4 modifier, be8 alignment, int index, Function1 painter, boolean enabled, boolean checked, boolean pressed, Function1 icon, Function0 label, Boolean selected, Function0 trailingIcon, Function0 leadingIcon, Function0 supportingText, int flags) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.index = index;
        this.painter = painter;
        this.enabled = enabled;
        this.checked = checked;
        this.pressed = pressed;
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.supportingText = supportingText;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before ChangedBits.updateFlags converts them.
        // For flags of 6, the input becomes 7.
        int changed = ChangedBits.updateFlags(this.flags | 1);
        // Every stored field is passed in constructor order, followed by the composer and the
        // computed flags. Any change to this argument order has to match renderContent's parameter
        // list.
        AppUtils2.renderContent(this.modifier, this.alignment, this.index, this.painter, this.enabled, this.checked, this.pressed, this.icon, this.label, this.selected, this.trailingIcon, this.leadingIcon, this.supportingText, composer, changed);
        return UnitValue.INSTANCE;
    }
}
