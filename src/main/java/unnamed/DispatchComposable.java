/*
 * Function2 adapter that calls one of five slot composables with a stored modifier and content,
 * choosing among them by a kind byte fixed at construction. One class can therefore stand in as
 * the body for each of those composables.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class DispatchComposable implements Function2 {
    public final byte $kind;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int flags;

    public DispatchComposable(Modifier modifier, ComposableLambdaImpl content, int flags, byte kind) {
        this.$kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object arg1, Object arg2) {
        byte $kind = this.$kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int flags = this.flags;
        ComposableLambdaImpl content = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 is set on the stored flags before updateChanged maps them, so the mask passed on
        // comes from the flags captured at construction.
        int mapped = ChangedBits.updateChanged(flags | 1);
        // Kinds 0 to 3 each select one composable; any other byte value, including a negative one,
        // falls through to footer.
        switch ($kind) {
            case 0:
                MenuIcons.ScrollableBox(modifier, content, composer, mapped);
                return unitValue;
            case 1:
                MenuIcons.ActionBox(modifier, content, composer, mapped);
                return unitValue;
            case 2:
                ComposeHelpers.ScreenSlot(modifier, content, composer, mapped);
                return unitValue;
            case 3:
                ContactIcons.toolbar(modifier, content, composer, mapped);
                return unitValue;
            default:
                ContactIcons.footer(modifier, content, composer, mapped);
                return unitValue;
        }
    }
}
