package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a StyledGroup with its captured arguments.
 */
public final class ComposeInvoker implements Function2 {
    public final long delayMillis;
    public final boolean animated;
    public final boolean skipDelay;
    public final Action state;

    /**
     * dummyPadding is ignored.
     */
    public ComposeInvoker(long delayMillis, boolean animated, boolean skipDelay, Action state, int dummyPadding) {
        this.delayMillis = delayMillis;
        this.animated = animated;
        this.skipDelay = skipDelay;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();

        // changed is only checked for null via getClass; the bits passed on always come from
        // updateChangedFlags(1).
        StyledGroup.render(
            this.delayMillis,
            this.animated,
            this.skipDelay,
            this.state,
            c,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
