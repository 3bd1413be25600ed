/*
 * Holds seven immutable long values. equals compares each field with ColorEquals.matches, and
 * hashCode combines the fields one by one.
 */
package unnamed;

public final class SevenLongState {
    public final long startValue;
    public final long endValue;
    public final long centerValue;
    public final long topValue;
    public final long rightValue;
    public final long bottomValue;
    public final long alphaValue;

    public SevenLongState(long startValue, long endValue, long centerValue, long topValue, long rightValue, long bottomValue, long alphaValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.centerValue = centerValue;
        this.topValue = topValue;
        this.rightValue = rightValue;
        this.bottomValue = bottomValue;
        this.alphaValue = alphaValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SevenLongState)) {
            return false;
        }
        int marker = ColorValues.marker;
        // Fields are compared in the order start, top, end, right, center, bottom, alpha. All
        // seven must match, so the order only affects where comparison stops on the first
        // mismatch.
        return ColorEquals.matches(this.startValue, ((SevenLongState) obj).startValue) && ColorEquals.matches(this.topValue, ((SevenLongState) obj).topValue) && ColorEquals.matches(this.endValue, ((SevenLongState) obj).endValue) && ColorEquals.matches(this.rightValue, ((SevenLongState) obj).rightValue) && ColorEquals.matches(this.centerValue, ((SevenLongState) obj).centerValue) && ColorEquals.matches(this.bottomValue, ((SevenLongState) obj).bottomValue) && ColorEquals.matches(this.alphaValue, ((SevenLongState) obj).alphaValue);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.marker;
        // Folds the fields in the same order equals uses: start's hash times 31, then top, end,
        // right, center and bottom through combine with multiplier 31, then adds alpha's hash.
        return Long.hashCode(this.alphaValue) + HashUtils.combine(this.bottomValue, HashUtils.combine(this.centerValue, HashUtils.combine(this.rightValue, HashUtils.combine(this.endValue, HashUtils.combine(this.topValue, Long.hashCode(this.startValue) * 31, 31), 31), 31), 31), 31);
    }
}
