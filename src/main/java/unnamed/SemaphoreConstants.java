/*
 * Tuning values and marker tokens for a semaphore. The two ints are read through
 * LayoutMeasurer.intProperty from the named kotlinx.coroutines.semaphore properties, with 100 and
 * 16 as defaults, when the class initializes.
 */
package unnamed;

public abstract class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES = LayoutMeasurer.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final int SEGMENT_SIZE = LayoutMeasurer.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    /**
     * Four separate token instances, each carrying its own name.
     */
    public static final NamedToken PERMIT = new NamedToken((byte) 17, "PERMIT", false);
    public static final NamedToken TAKEN = new NamedToken((byte) 17, "TAKEN", false);
    public static final NamedToken BROKEN = new NamedToken((byte) 17, "BROKEN", false);
    public static final NamedToken CANCELLED = new NamedToken((byte) 17, "CANCELLED", false);
}
