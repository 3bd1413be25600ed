package unnamed;
import androidx.compose.runtime.Composer;

/**
 * Captures every argument of AppUtils2.renderContent so each invocation repeats the call with the
 * same values.
 */
public final class ContentSlot implements zz3 {
    public final Modifier4 modifier;
    public final be8 alignment;
    public final int index;
    public final lz3 painter;
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final lz3 icon;
    public final jz3 label;
    public final Boolean selected;
    public final jz3 trailingIcon;
    public final jz3 leadingIcon;
    public final jz3 supportingText;
    public final int flags;

    public ContentSlot(Modifier4 modifier, be8 alignment, int index, lz3 painter, boolean enabled, boolean checked, boolean pressed, lz3 icon, jz3 label, Boolean selected, jz3 trailingIcon, jz3 leadingIcon, jz3 supportingText, int flags) {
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
        // Bit 0 is forced on in the captured flags before they go to ChangedBits.updateFlags.
        int changed = ChangedBits.updateFlags(this.flags | 1);
        AppUtils2.renderContent(this.modifier, this.alignment, this.index, this.painter, this.enabled, this.checked, this.pressed, this.icon, this.label, this.selected, this.trailingIcon, this.leadingIcon, this.supportingText, composer, changed);
        return UnitValue.INSTANCE;
    }
}
