/*
 * Nested-scroll handler that links scrolls and flings to an anchored drag state. Before a child
 * scrolls, only negative vertical deltas from source 1 are taken; after it scrolls, any leftover
 * delta from source 1 is taken. Both cases move the state's offset and report the amount consumed
 * as a packed pair with x set to 0. Flings pass their vertical velocity to the onDragStopped
 * callback.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class FloatDragHandler implements TimeSeekSource {
    public final JobHandle2 dragState;
    public final SingleArgFunction onDragStopped;

    public FloatDragHandler(JobHandle2 dragState, SingleArgFunction onDragStopped) {
        this.dragState = dragState;
        this.onDragStopped = onDragStopped;
    }

    @Override // unnamed.TimeSeekSource
    public final long onPreScroll(int source, long consumed, long available) {
        // The low 32 bits of the packed value hold the y float, so a pair whose low bits encode
        // -12.0f gives a delta of -12.0f.
        float delta = Float.intBitsToFloat((int) (available & 4294967295L));
        // Before the child scrolls, only negative deltas from source 1 move the offset.
        if (delta < 0.0f && source == 1) {
            AnchoredDragState state = this.dragState.anchoredState;
            float newOffset = state.newOffsetForDelta(Float.intBitsToFloat((int) (available & 4294967295L)));
            MutableFloatHolder offset = state.offset;
            // An offset that was never set (NaN) counts as 0, so the first move reports the whole
            // new offset as consumed.
            float previous = Float.isNaN(offset.getFloatValue()) ? 0.0f : offset.getFloatValue();
            offset.setFloatValue(newOffset);
            // Reports only how far the offset actually moved: going from 100 to 88 reports -12.
            return verticalOffset(newOffset - previous);
        }
        return 0L;
    }

    // Packs x = 0 into the high and the given offset into the low 32 bits.
    public final long verticalOffset(float offset) {
        long shifted = Float.floatToRawIntBits(0.0f);
        return (Float.floatToRawIntBits(offset) & 4294967295L) | shifted << 32;
    }

    @Override // unnamed.TimeSeekSource
    public final Object onPreFling(long velocityFling, Continuation continuation) {
        float velocity = Velocity.getY(velocityFling);
        JobHandle2 dragState = this.dragState;
        float currentOffset = dragState.anchoredState.requireOffset();
        float minOffset = dragState.anchoredState.getAnchors().minPosition();
        // The fling is consumed only when it is negative and the offset is still above the lowest
        // anchor. Then the callback runs and the full velocity is reported as consumed; otherwise
        // 0 is reported and the child keeps the fling.
        if (velocity < 0.0f && currentOffset > minOffset) {
            this.onDragStopped.apply(Float.valueOf(velocity));
        } else {
            velocityFling = 0L;
        }
        return new Velocity(velocityFling);
    }

    @Override // unnamed.TimeSeekSource
    public final Object onPostFling(long available, long consumed, Continuation continuation) {
        float velFloat = Velocity.getY(consumed);
        // Any velocity left after the child's fling always goes to the callback and is reported
        // back as consumed.
        this.onDragStopped.apply(Float.valueOf(velFloat));
        return new Velocity(consumed);
    }

    @Override // unnamed.TimeSeekSource
    public final long onPostScroll(int source, long available) {
        float delta = Float.intBitsToFloat((int) (available & 4294967295L));
        float fallback = 0.0f;
        // After the child has scrolled, leftover deltas from source 1 move the offset.
        if (source == 1) {
            AnchoredDragState state = this.dragState.anchoredState;
            float newOffset = state.newOffsetForDelta(delta);
            MutableFloatHolder offset = state.offset;
            float previous = !Float.isNaN(offset.getFloatValue()) ? offset.getFloatValue() : fallback;
            offset.setFloatValue(newOffset);
            return verticalOffset(newOffset - previous);
        }
        return 0L;
    }
}
