/*
 * Compose content lambda whose byte kind picks what it draws. Kind 0 re-invokes WeekRowKt.rows
 * over the label list and kind 1 re-invokes LabelRowKt.labels. Any other kind draws the label at
 * index as a full-width text row in the theme body style with a strong weight.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class ClassRowComposable implements Function2 {
    public final byte kind;
    public final List labels;
    /**
     * For kinds 0 and 1 this holds the caller's change flags. For every other kind it is the
     * position of the label to show.
     */
    public final int index;

    public ClassRowComposable(List list, int i, byte b) {
        this.kind = b;
        this.labels = list;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.index;
        List list = this.labels;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is OR-ed into the stored flags before updateChangedFlags, as in a restart
                // call. The runtime's Integer argument is only unboxed.
                WeekRowKt.rows(list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LabelRowKt.labels(list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                // The low two bits of the runtime flags feed the skip decision; flags of 2 makes
                // the first argument false. When shouldExecute returns false, skipToGroupEnd keeps
                // the text drawn last time.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Throws IndexOutOfBoundsException if index is outside the label list.
                    String text = (String) list.get(i);
                    // Copies the theme body style and passes FontWeights.strong as the weight.
                    TextStyle textStyle = TextStyle2.copy(((ThemeValues) composer2.consume(LocalTypeSettings.key)).typography.body, 0L, 0L, null, FontWeights.strong, 0L, null, null, 0L, 0L, null, 16777183);
                    Modifier modifier = PaddingModifiers.paddingSymmetric(ModifierKt.fillMaxWidth(Modifier.Companion, 1.0f), 16f, 0f, 2);
                    Texts.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 131068);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
