/*
 * Captures the arguments of one PortalItem call so Compose can rerun that call by itself. invoke
 * ignores the incoming changed value and replays the stored arguments with the stored changed
 * bits. selected and flags are narrowed in the constructor and widened again when passed on.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class PortalItemContent implements Function2 {
    public final String title;
    public final PortalModel model;
    public final float weight;
    public final TextStyle shape;
    public final int index;
    public final KeyTemplateRef colors;
    public final boolean selected;
    public final byte flags;
    public final CourseColorManager padding;
    public final int changedBits;

    public PortalItemContent(String title, PortalModel model, float weight, TextStyle shape, int index, KeyTemplateRef colors, int selectedArg, int flagsArg, CourseColorManager padding, int changedBits) {
        this.title = title;
        this.model = model;
        this.weight = weight;
        this.shape = shape;
        this.index = index;
        this.colors = colors;
        // Any nonzero value counts as selected; it is passed on as 1 or 0.
        this.selected = selectedArg != 0;
        // Only the low 8 bits are kept: 300 becomes 44.
        this.flags = (byte) flagsArg;
        this.padding = padding;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest bit before updateChangedFlags marks the replay as forced, so
        // PortalItem runs instead of skipping.
        int changed = ChangedBits.updateChangedFlags(changedBits | 1);
        PortalItemComposables.PortalItem(title, model, weight, shape, index, colors, selected ? 1 : 0, flags, padding, composer, changed);
        return UnitValue.INSTANCE;
    }
}
