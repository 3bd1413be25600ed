/*
 * Composable lambda that holds loading-animation parameters and draws LoadingAnimation with them.
 * The constructor narrows its int arguments to a boolean, a short and a byte. invoke only
 * null-checks the changed argument and derives the flags from the stored style.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class Renderer implements Function2 {
    public final Modifier modifier;
    public final long duration;
    public final float fraction;
    public final boolean active;
    public final float progress;
    public final short style;
    public final byte layer;

    public Renderer(Modifier modifier, long duration, float fraction, int active, float progress, int style, int layer) {
        this.modifier = modifier;
        this.duration = duration;
        this.fraction = fraction;
        // Any non-zero value means active.
        this.active = active != 0;
        this.progress = progress;
        this.style = (short) style;
        this.layer = (byte) layer;
    }

    @Override
    public final Object invoke(Object comp, Object changed) {
        Composer composer = (Composer) comp;
        ((Integer) changed).getClass();
        // Sets the lowest bit of the stored style before normalizing it into composer flags.
        int flags = ChangedBits.normalize(style | 1);
        LoadingIndicators.LoadingAnimation(modifier, duration, fraction, active ? 1 : 0, progress, composer, flags, layer);
        return Unit.INSTANCE;
    }
}
