package unnamed.holders;

/**
 * The members of the merged holder unnamed.ComposeHelpers3 that other files call, moved here.
 * Callers import this class in place of the holder, which stays out of the build; move a member
 * here when a caller needs one.
 */
public final class ComposeHelpers3 {
    private ComposeHelpers3() {
    }

    /**
     * Puts first's raw bits in the high 32 bits and second's in the low 32. The mask is needed
     * because a negative float has negative raw bits, and sign extension would fill the high half.
     * Worked: (1f, 2f) gives 0x3F80000040000000. Raw bits keep NaN payloads as they are.
     */
    public static final long packFloatPair(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 4294967295L;
    }
}
