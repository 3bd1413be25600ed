/*
 * Re-runs ContentComposables.Content with the slot lambdas, modifier, action callback and mode
 * captured at construction. It is a two-argument callback that receives a Composer and an Integer.
 * Only the Composer is used; the Integer is cast and null-checked but otherwise ignored.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ComposableRestartLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final Modifier state;
    public final ComposableLambdaImpl modifier;
    public final ComposableLambdaImpl colors;
    public final ComposableLambdaImpl shapes;
    public final ActionCallback onAction;
    public final short flags;
    public final byte mode;
    private final int changedFlags;

    public ComposableRestartLambda(ComposableLambdaImpl colorSpec2, Modifier modifier3, ComposableLambdaImpl colorSpec22, ComposableLambdaImpl colorSpec23, ComposableLambdaImpl colorSpec24, ActionCallback actionCallback, int i, int i2) {
        this.content = colorSpec2;
        this.state = modifier3;
        this.modifier = colorSpec22;
        this.colors = colorSpec23;
        this.shapes = colorSpec24;
        this.onAction = actionCallback;
        // The flags field is narrowed to 16 bits and the mode to 8 bits; the full changed flags are
        // kept separately for the re-invoked call.
        this.flags = (short) i;
        this.changedFlags = i;
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the full, un-narrowed changed flags before
        // ChangedBits.updateChangedFlags processes them. The mode is passed in its narrowed 8-bit
        // form.
        ContentComposables.Content(this.content, this.state, this.modifier, this.colors, this.shapes, this.onAction, composer, ChangedBits.updateChangedFlags(this.changedFlags | 1), this.mode);
        return UnitValue.INSTANCE;
    }
}
