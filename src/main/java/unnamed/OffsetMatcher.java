/*
 * Shared singleton that tests whether a value equals base minus a boxed offset, which starts at 0.
 */
package unnamed;

public final class OffsetMatcher
{
    public static final OffsetMatcher INSTANCE;
    public final ValueBox offset;
    
    static {
        INSTANCE = new OffsetMatcher();
    }
    
    public OffsetMatcher() {
        this.offset = ControlLauncher.box(0L);
    }
    
    public final boolean matchesOffset(final long value, final long base) {
        // e.g. with offset 5 and base 100, only the value 95 matches.
        return value - (base - ((Number) this.offset.value).longValue()) == 0L;
    }
}
