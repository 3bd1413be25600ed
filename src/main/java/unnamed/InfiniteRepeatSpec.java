/*
 * Animation spec that repeats another spec forever. The constructor rejects zero-length inner
 * specs, and equality covers the inner spec and the repeat mode. createAnimation wraps the
 * vectorized inner animation in a LoopingTimeline whose period is one delay plus one run.
 */
package unnamed;

public final class InfiniteRepeatSpec implements Request2 {
    public final AnimationSpecBase animation;
    public final RepeatBehavior repeatMode;

    public InfiniteRepeatSpec(AnimationSpecBase animation, RepeatBehavior repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        // An AnimationSpec is rejected only when both its duration and its delay are 0, and a
        // FixedDurationSpec or NestedSpec when its duration is 0; other spec types are not
        // checked.
        if (animation instanceof AnimationSpec) {
            if (((AnimationSpec) animation).durationMillis == 0 && ((AnimationSpec) animation).delayMillis == 0) {
                CoroutineErrors.failRequire("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
            return;
        }
        if (animation instanceof FixedDurationSpec) {
            if (((FixedDurationSpec) animation).duration == 0) {
                CoroutineErrors.failRequire("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
            return;
        }
        if ((animation instanceof NestedSpec) && ((NestedSpec) animation).config.durationMillis == 0) {
            CoroutineErrors.failRequire("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override
    public int hashCode() {
        int hash = this.animation.hashCode() * 31;
        return (this.repeatMode.hashCode() + hash) * 31;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof InfiniteRepeatSpec) {
            // The repeat mode is compared by identity and the inner spec by equals.
            if (((InfiniteRepeatSpec) other).animation.equals(this.animation) && ((InfiniteRepeatSpec) other).repeatMode == this.repeatMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public TimelineAnimation createAnimation(LzPair viewing) {
        TimedOffset vectorizedAnimation = this.animation.vectorize(viewing);
        LoopingTimeline timeline = new LoopingTimeline();
        timeline.delegate = vectorizedAnimation;
        timeline.source = this.repeatMode;
        int duration = vectorizedAnimation.getDurationMillis();
        // milliseconds to nanoseconds
        timeline.period = (vectorizedAnimation.getDelayMillis() + duration) * 1000000L;
        timeline.offset = 0L;
        return timeline;
    }
}
