/*
 * Holds every argument of one ExposedDropdownContent call, so the call can be repeated later with
 * a new Composer. invoke ignores its integer argument apart from unboxing it. It then forwards the
 * stored values together with the stored flags, with bit 0 set and passed through
 * ChangedBits.updateChangedFlags.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposableInvoker implements Function2 {
    public final DropdownState stateHolder;
    public final boolean enabled;
    public final Function0 content;
    public final Modifier modifier;
    public final SliderState state;
    public final boolean checked;
    public final Shape color;
    public final long timeoutMs;
    public final float elevation;
    public final ComposableLambdaImpl shape;
    /**
     * These are the change flags from the original call. They are reused on each invocation rather
     * than recomputed.
     */
    public final int flags;

    public ComposableInvoker(
            DropdownState stateHolder,
            boolean enabled,
            Function0 content,
            Modifier modifier,
            SliderState state,
            boolean checked,
            Shape color,
            long timeoutMs,
            float elevation,
            ComposableLambdaImpl shape,
            int flags
    ) {
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.checked = checked;
        this.color = color;
        this.timeoutMs = timeoutMs;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();

        ComposeHelpers3.ExposedDropdownContent(
                stateHolder,
                enabled,
                content,
                modifier,
                state,
                checked,
                color,
                timeoutMs,
                elevation,
                shape,
                (Composer) obj,
                ChangedBits.updateChangedFlags(flags | 1)
        );

        return UnitValue.INSTANCE;
    }
}
