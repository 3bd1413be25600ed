/*
 * One fixed-size segment in a chain of segments, with its slots held in an atomic array sized by
 * SemaphoreConstants.SEGMENT_SIZE. dispatch stores the shared CANCELLED marker in the given slot
 * and then calls the inherited retain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends PointerCountedNode {
    /**
     * K0 has exactly SEGMENT_SIZE slots, the same count maxPointers() reports.
     */
    public final AtomicReferenceArray K0 = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long l, SemaphoreSegment previous, int n) {
        super(l, previous, n);
    }

    @Override
    public final int maxPointers() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void dispatch(int n, CoroutineContext context) {
        NamedToken marker = SemaphoreConstants.CANCELLED;
        // The slot write comes before retain, so the slot already holds the marker when retain
        // runs; n must lie within the array bounds.
        this.K0.set(n, marker);
        this.retain();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.token + ", hashCode=" + this.hashCode() + ']';
    }
}
