/*
 * Keeps every argument of one TopBarAction call so the composer can run the call again as a
 * restart lambda. Each invoke replays the same title, callbacks, styles and default flags, using
 * the composer it is given.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Recomposes ComposeHelpers2.TopBarAction with the captured arguments.
public final class ComposeSurfaceLambda implements Function2 {
    public final String title;
    public final Function0 onAction;
    public final String subtitle;
    public final Function0 icon;
    public final byte defaultFlags;
    public final ComposableLambdaImpl textStyle;
    public final ComposableLambdaImpl color;
    public final int changedFlags;

    public ComposeSurfaceLambda(String title, Function0 onAction, String subtitle, Function0 icon, ComposableLambdaImpl textStyle, ComposableLambdaImpl color, int changedFlags, int defaults) {
        this.title = title;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.icon = icon;
        this.textStyle = textStyle;
        this.color = color;
        this.changedFlags = changedFlags;
        // Narrowed to a byte, so only the low 8 bits of defaults are kept; for example 257 becomes
        // 1.
        this.defaultFlags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Sets bit 0 of the saved flags before updating them, for example 6 becomes 7, which the
        // composer reads as a forced run.
        int changedValue = ChangedBits.updateChangedFlags(this.changedFlags | 1);
        ComposeHelpers2.TopBarAction(this.title, this.onAction, this.subtitle, this.icon, this.textStyle, this.color, (Composer) composer, changedValue, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
