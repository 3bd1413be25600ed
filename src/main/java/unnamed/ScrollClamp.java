package unnamed;

public interface ScrollClamp {
    DefaultScrollBehavior defaults = DefaultScrollBehavior.INSTANCE;

    // Zero when the span already fits, or overflows on both sides; otherwise the smaller shift that brings it in.
    default float clampScroll(float dy, float currentOffset, float maxOffset) {
        float end = currentOffset + dy;
        // Example: dy=3, currentOffset=90, maxOffset=100 gives end 93, which fits, so the result
        // is 0.
        if (dy >= 0.0F && end <= maxOffset || dy < 0.0F && end > maxOffset) {
            return 0.0F;
        }
        float abs = Math.abs(dy);
        float overflow = end - maxOffset;
        // Example: dy=10, currentOffset=95 gives overflow 5, and since |10| > 5 the result is 5.
        if (abs < Math.abs(overflow)) {
            return dy;
        }
        return overflow;
    }
}
