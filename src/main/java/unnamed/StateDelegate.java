/*
 * ValueHolder2 whose reads keep contentState in step with the owner's animation. getValue fetches
 * the owner's current matcher, runs update with null extra arguments, then returns the state
 * holder's value.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StateDelegate implements ValueHolder2 {
    public final AnimatedValue owner;
    public final TransitionAnimationState contentState;
    public Function1 update;
    public Function1 get;

    public StateDelegate(AnimatedValue animatedValue, TransitionAnimationState contentState, Function1 function1, Function1 function12) {
        this.owner = animatedValue;
        this.contentState = contentState;
        this.update = function1;
        this.get = function12;
    }

    /**
     * get maps the matcher's second value to a target. While the owner's animatable is running,
     * contentState snaps from the mapped first value to that target; otherwise it animates to the
     * target using obj and timeline2. update supplies the Function3 passed to either call.
     */
    public final void update(PairMatcher pairMatcher, Object obj, Timeline2 timeline2) {
        Object target = this.get.invoke(pairMatcher.second());
        boolean isRunning = this.owner.animatable.isRunning();
        TransitionAnimationState state = this.contentState;
        if (isRunning) {
            state.snapTo(this.get.invoke(pairMatcher.first()), target, (Function3) this.update.invoke(pairMatcher));
            return;
        }
        state.animateTo(target, (Function3) this.update.invoke(pairMatcher), obj, timeline2);
    }

    @Override // unnamed.ValueHolder2
    public final Object getValue() {
        update(this.owner.animatable.getMatcher(), null, null);
        return this.contentState.stateHolder.getValue();
    }
}
