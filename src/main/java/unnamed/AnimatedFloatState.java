/*
 * Holds a float animation between start and end: state is created from start, and animatable is a
 * TargetAnimation built from the given animation, the float converter and both endpoints.
 */
package unnamed;

public final class AnimatedFloatState implements StateHolder {
    public final TransitionOwner owner;
    public Float start;
    public Float end;
    public final BooleanState state;
    public TargetAnimation animatable;
    public boolean running;
    public boolean finished;
    public long playTimeNanos;

    public AnimatedFloatState(TransitionOwner owner, Float start, Float end, InfiniteRepeatAnimation animation) {
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.state = StateFactory.create(start);
        Float currentStart = this.start;
        Float currentEnd = this.end;
        FloatConverter converter = Converters.FLOAT;
        this.animatable = new TargetAnimation(animation, converter, currentStart, currentEnd, null);
    }

    /**
     * Reads state, not animatable.
     */
    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
