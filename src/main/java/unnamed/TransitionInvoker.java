/*
 * Replays a BrowserScreensKt.showActionButton call with the captured vector, tag, enabled flag,
 * provider, modifier and mode. It passes on the Composer it is invoked with and flags built from
 * the constant 1.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TransitionInvoker implements BinaryFunction {
    public final ImageVector scope;
    public final String tag;
    public final boolean enabled;
    public final NullaryFunction provider;
    public final Modifier state;
    public final byte mode;

    public TransitionInvoker(ImageVector scope, String tag, boolean enabled, NullaryFunction provider, Modifier state, int flags, int mode) {
        super();
        this.scope = scope;
        this.tag = tag;
        this.enabled = enabled;
        this.provider = provider;
        this.state = state;
        // Narrowing keeps only the low 8 bits, so a mode of 300 arrives as 44.
        this.mode = ((byte)mode);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is read, but its value is not used.
        Object composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changedFlags = ChangedBits.updateChangedFlags(1);
        BrowserScreensKt.showActionButton(this.scope, this.tag, this.enabled, this.provider, this.state, ((Composer)composer), changedFlags, this.mode);
        return UnitValue.INSTANCE;
    }
}
