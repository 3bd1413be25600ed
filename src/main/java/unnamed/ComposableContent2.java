/*
 * Holds every argument of one TextRows.DisplayTextRow call so the call can be replayed by Compose.
 * Invoking it with a Composer runs DisplayTextRow again with the same stored values, after setting
 * the lowest bit on the saved change flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ComposableContent2 implements TwoArgFunction {
    public final boolean checked;
    public final int changedFlags;
    public final float elevation;
    public final String description;
    public final boolean enabled;
    public final boolean highlighted;
    public final NoArgFunction leadingContent;
    public final NoArgFunction container;
    public final NoArgFunction trailingContent;
    public final short mask;

    public final String label;

    public ComposableContent2(String label, boolean checked, String description, boolean enabled,
                              NoArgFunction leadingContent, NoArgFunction trailingContent, float elevation, boolean highlighted,
                              NoArgFunction container, int changedFlags, int mask) {
        this.label = label;
        this.checked = checked;
        this.description = description;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.elevation = elevation;
        this.highlighted = highlighted;
        this.container = container;
        this.changedFlags = changedFlags;
        // Only the low 16 bits of the mask are kept, so 0x10003 is stored as 3.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Setting bit 1 before updateChangedFlags turns stored flags of 6 into 7, for example.
        int flags = ChangedBits.updateChangedFlags(this.changedFlags | 1);
        TextRows.DisplayTextRow(this.label, this.checked, this.description, this.enabled, this.leadingContent, this.trailingContent, this.elevation, this.highlighted, this.container, composer, flags, this.mask);
        return UnitValue.INSTANCE;
    }
}
