/*
 * Holds a float that can be animated between two values. The constructor keeps the start and
 * target, wraps the initial value in the state holder that getValue reads from, and builds one bl9
 * animation from the given spec, the wn2.l converter and both endpoints.
 */
package unnamed;

public final class AnimatableFloatState implements e99 {
    public final b67 state;
    public final ro4 scope;
    public bl9 animation = null;
    public Float startValue = null;
    public boolean isAnimating = false;
    public Float endValue = null;
    public long lastFrameTime = 0;
    public boolean isFinished = false;

    public AnimatableFloatState(ro4 scope, Float initialValue, Float targetValue, oo4 animationSpec) {
        this.scope = scope;
        this.startValue = initialValue;
        this.endValue = targetValue;
        this.state = dg3.Q(initialValue);
        Float start = this.startValue;
        Float end = this.endValue;
        u7a converter = wn2.l;
        this.animation = new bl9(animationSpec, converter, start, end, null);
    }

    @Override // unnamed.e99
    public final Object getValue() {
        return this.state.getValue();
    }
}
