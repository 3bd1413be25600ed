/*
 * Compose lambda that takes a Composer and a changed-flags Integer and renders one of four
 * composables chosen by mode. Each gets the same two callbacks and updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeDispatcher implements Function2 {
    public final byte mode;
    public final Function0 first;
    public final Function0 second;

    /**
     * Arity is accepted but not stored; only mode picks the branch.
     */
    public ModeDispatcher(Function0 first, Function0 second, int arity, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value, Object changed) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Function0 second = this.second;
        Function0 first = this.first;
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0: {
                ConfirmActionsKt.ConfirmActions(first, second, composer, ChangedBits.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                ChangedBits.ChoiceActions(first, second, composer, ChangedBits.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                PortalLinks.SearchBar(first, second, composer, ChangedBits.updateChangedFlags(1));
                return unit;
            }
            // Every mode other than 0, 1 and 2 renders ActionPrompt.
            default: {
                ActionPromptKt.ActionPrompt(first, second, composer, ChangedBits.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
