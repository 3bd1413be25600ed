/*
 * Immutable snapshot of a detector. It holds a CardOrientation phase, whether a face-down is
 * pending, the start of a timing window in nanoseconds, and whether it has fired. copy$default
 * builds changed copies from a mask, and equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class DetectorState {
    public final CardOrientation phase;
    public final boolean pendingFaceDown;
    public final long windowStartNanos;
    public final boolean fired;

    public DetectorState(CardOrientation phase, boolean pendingFaceDown, long windowStartNanos, boolean fired) {
        this.phase = phase;
        this.pendingFaceDown = pendingFaceDown;
        this.windowStartNanos = windowStartNanos;
        this.fired = fired;
    }

    /**
     * Mask bits 1, 2 and 4 replace the passed phase, pendingFaceDown and windowStartNanos with the
     * original's values. fired is taken from the argument in every case. Example: mask 5 keeps the
     * old phase and window start and uses the passed pendingFaceDown and fired.
     */
    public static DetectorState copy$default(DetectorState detectorState, CardOrientation cardOrientation, boolean pendingFaceDown, long windowStartNanos, boolean fired, int mask) {
        if ((mask & 1) != 0) {
            cardOrientation = detectorState.phase;
        }
        if ((mask & 2) != 0) {
            pendingFaceDown = detectorState.pendingFaceDown;
        }
        if ((mask & 4) != 0) {
            windowStartNanos = detectorState.windowStartNanos;
        }
        return new DetectorState(cardOrientation, pendingFaceDown, windowStartNanos, fired);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetectorState)) return false;
        DetectorState that = (DetectorState) other;
        // phase is compared with ==, by reference.
        return this.phase == that.phase
                && this.pendingFaceDown == that.pendingFaceDown
                && this.windowStartNanos == that.windowStartNanos
                && this.fired == that.fired;
    }

    public int hashCode() {
        // phase.hashCode is called directly, so a null phase throws. Fields are folded in
        // declaration order, and fired's hash is added last without a multiplier.
        int result = HashCombiner.f(this.phase.hashCode() * 31, 31, this.pendingFaceDown);
        result = GeneralUtils.hashCombine(result, 31, this.windowStartNanos);
        return Boolean.hashCode(this.fired) + result;
    }

    public String toString() {
        return "DetectorState(phase=" + this.phase + ", pendingFaceDown=" + this.pendingFaceDown
                + ", windowStartNanos=" + this.windowStartNanos + ", fired=" + this.fired + ")";
    }
}
