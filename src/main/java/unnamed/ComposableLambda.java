/*
 * Wraps a screen render call as a Compose content lambda of two arguments. It captures the title,
 * the item list, the modifier and sheet state, and three callbacks, and passes them unchanged to
 * Closeables.render each time Compose invokes it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableLambda implements Function2 {
    public final byte mode;
    public final String title;
    public final List items;
    public final GradeRules modifier;
    public final AnchoredSheetState theme;
    public final Function1 onAction;
    public final Function1 onSecondaryAction;
    public final Function0 onBack;

    public ComposableLambda(String title, List list, GradeRules modifier, AnchoredSheetState anchoredSheetState, Function1 function1, Function1 function12, Function0 function0, int i, byte b) {
        this.mode = b;
        this.title = title;
        this.items = list;
        this.modifier = modifier;
        this.theme = anchoredSheetState;
        this.onAction = function1;
        this.onSecondaryAction = function12;
        this.onBack = function0;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = ChangedBits.updateChangedFlags(1573377);
                Closeables.render(this.title, this.items, this.modifier, this.theme, this.onAction, this.onSecondaryAction, this.onBack, composer, iUpdateChangedFlags);
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ChangedBits.updateChangedFlags(1573377);
                Closeables.render(this.title, this.items, this.modifier, this.theme, this.onAction, this.onSecondaryAction, this.onBack, composer2, iUpdateChangedFlags2);
                return unitValue;
        }
    }
}
