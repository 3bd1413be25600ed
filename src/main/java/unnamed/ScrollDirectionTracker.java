/*
 * Passes each float through the holder's mapper and records whether the mapped value points
 * forward or backward.
 */
package unnamed;

public final class ScrollDirectionTracker implements FloatMapper {
    public final DirectionHolder transform;

    public ScrollDirectionTracker(DirectionHolder directionHolder) {
        this.transform = directionHolder;
    }

    @Override
    public final float map(float f) {
        // NaN returns 0 without calling the mapper or touching the direction flags.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        DirectionHolder directionHolder = this.transform;
        float fFloatValue = ((Number) directionHolder.mapper.invoke(Float.valueOf(f))).floatValue();
        // A mapped value of zero clears both flags.
        directionHolder.forward.setValue(Boolean.valueOf(fFloatValue > 0.0f));
        directionHolder.backward.setValue(Boolean.valueOf(fFloatValue < 0.0f));
        return fFloatValue;
    }
}
