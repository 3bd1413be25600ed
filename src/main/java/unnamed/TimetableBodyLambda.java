/*
 * Two-argument composable body whose behavior is fixed by the constructor used. Kind 0 draws a
 * TimetableViews.slotCell from a modifier, a time range, a DragState and the owning
 * ClassSlotRange. Kind 1 provides the styleFor(1) text style to its content and draws
 * SlotLabelContent for three ClassSlotRange values with the styleFor(9) label style. first and
 * second are stored as Object and cast back per kind.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TimetableBodyLambda implements BinaryFunction {
    public final byte kind;
    public final ClassSlotRange owner;
    public final Object first;
    public final Object second;
    public final long startMillis;
    public final long endMillis;

    public TimetableBodyLambda(ClassSlotRange owner, ClassSlotRange first, ClassSlotRange second, long startMillis, long endMillis) {
        this.kind = (byte)1;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public TimetableBodyLambda(Modifier first, long startMillis, long endMillis, DragState second, ClassSlotRange owner, int changed) {
        this.kind = (byte)0;
        this.first = first;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object op1, Object op2) {
        Composer $composer;
        int $changed;

        // Kind 0 uses only the composer: op2 is ignored and no skip check is made.
        if (kind == 0) {
            Modifier m = (Modifier) this.first;
            DragState dragState = (DragState) this.second;
            $composer = (Composer) op1;
            TimetableViews.slotCell(m, this.startMillis, this.endMillis, dragState, this.owner, $composer, ChangedFlags.update(196609));
            return UnitValue.INSTANCE;
        }

        $composer = (Composer) op1;
        $changed = (Integer) op2;

        // Kind 1 recomposes only when shouldExecute agrees; otherwise skipToGroupEnd keeps the
        // earlier output, and the content lambda is remembered under a fixed key.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            TextStyle bodyStyle = TypographyTokens.styleFor(1, $composer);
            TextStyle labelStyle = TypographyTokens.styleFor(9, $composer);
            StyleProviders.provide(TextStyleLocal.current.provides(bodyStyle), LambdaMemo.remember(969655473, true, new SlotLabelContent(this.owner, (ClassSlotRange) this.first, (ClassSlotRange) this.second, labelStyle, this.startMillis, this.endMillis), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
