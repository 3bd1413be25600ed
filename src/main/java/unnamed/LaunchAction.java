/*
 * When invoked, launches one of two animation coroutines in the held scope: kind 0 runs a
 * SwipeBackAnimation and any other kind runs a ScrollAnimationLambda. Both receive the same
 * animatable value, delay, and start and end states. invoke returns the unit value as soon as the
 * launch call returns and does not wait for the animation.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements NoArgFunction {
    public final byte kind;
    public final CoroutineScope scope;
    public final AnimatableValue action;
    public final float delay;
    public final MutableState start;
    public final MutableState end;

    public LaunchAction(CoroutineScope coroutineScope, AnimatableValue animatableValue, float f, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.action = animatableValue;
        this.delay = f;
        this.start = mutableState2;
        this.end = mutableState3;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope3 = this.scope;
        switch (this.kind) {
            case 0:
                // The two nulls and the trailing 3 are passed the same way in both branches; only
                // the animation block differs.
                CoroutineLauncher.launch(coroutineScope3, null, null, new SwipeBackAnimation(this.action, this.delay, this.start, this.end, null), 3);
                return unit;
            default:
                CoroutineLauncher.launch(coroutineScope3, null, null, new ScrollAnimationLambda(this.action, this.delay, this.start, this.end, null), 3);
                return unit;
        }
    }
}
