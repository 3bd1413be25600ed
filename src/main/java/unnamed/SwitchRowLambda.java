/*
 * Row content that shows or hides a switch row's content through AnimatedVisibility, driven by the
 * captured visible flag; the inner content lambda is remembered under a fixed key and captures
 * value and state.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SwitchRowLambda implements Function3 {
    public final boolean visible;
    public final long value;
    public final RowState state;

    public SwitchRowLambda(boolean visible, long value, RowState state) {
        this.visible = visible;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowContentScope scope = (RowContentScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // This runs unless the flags masked with 0x11 equal 16 and the composer can skip, in which
        // case the whole group is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Visibility.AnimatedVisibility(visible, null, Transitions.enterTransition(3, composer), null,
                    ComposableLambdas.rememberComposableLambda(-2064098104, true, new SwitchRowContent(value, state),
                            composer),
                    composer, 24576, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
