/*
 * Replays a ChipRow.r call with the stored arguments and the composer it is given, returning the
 * unit value. The constructor keeps its int flags twice, as bytes and as ints, and only the int
 * copies reach ChipRow.r.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class SettingsItemWrapper implements Function2 {
    public final byte changedFlags;
    public final byte defaultFlags;
    public final float cursorWidth;
    public final ScreenEventHandler eventHandler;
    public final TextLayoutHolder textLayout;
    public final dy4 keyboardActions;
    public final ky4 keyboardOptions;
    public final Modifier modifier;
    public final LabelState labelState;
    public final SelectionState selectionState;
    public final boolean singleLine;
    private final int changedBits;
    private final int defaultBits;

    public SettingsItemWrapper(Modifier modifier, TextLayoutHolder textLayout, LabelState labelState, int singleLine, ky4 keyboardOptions, dy4 keyboardActions, ScreenEventHandler eventHandler, SelectionState selectionState, float cursorWidth, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.textLayout = textLayout;
        this.labelState = labelState;
        // Any nonzero int becomes true and is turned back into 1 for ChipRow.r, so e.g. 5 arrives
        // as 1.
        this.singleLine = singleLine != 0;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.eventHandler = eventHandler;
        this.selectionState = selectionState;
        this.cursorWidth = cursorWidth;
        // The byte copies keep only the low 8 bits; e.g. 511 becomes -1, while changedBits keeps
        // 511.
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
        this.changedBits = changedFlags;
        this.defaultBits = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value is only null-checked and never read. Bit 0 is set before
        // ChangedBits.Z, so e.g. 6 becomes 7.
        int changed = ChangedBits.Z(this.changedBits | 1);
        ChipRow.r(this.modifier, this.textLayout, this.labelState, this.singleLine ? 1 : 0, this.keyboardOptions, this.keyboardActions, this.eventHandler, this.selectionState, this.cursorWidth, composer, changed, this.defaultBits);
        return UnitValue.INSTANCE;
    }
}
