/*
 * Each bucket is an AtomicReference to the head of a singly linked stack of BufferSegments, picked
 * by masking the current thread's id. take pops the head and recycle pushes onto it. Both claim a
 * bucket by swapping in the EMPTY sentinel with getAndSet and release it by storing the new head.
 * A caller that finds EMPTY skips the pool, so take allocates and recycle drops the segment. While
 * pooled, the head's limit field stores the stack's running byte total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A pool of segments, kept in per-thread buckets so they can be reused.
 * A bucket holds at most 64 KiB; recycling into a full bucket is a no-op.
 */
public abstract class SegmentPool {
    public static final BufferSegment EMPTY;
    public static final int BUCKET_COUNT;
    public static final AtomicReference[] pool;

    static {
        int i = 0;
        EMPTY = new BufferSegment(new byte[0], 0, 0, false);
        // The count is the highest power of two at most 2·cores − 1, so BUCKET_COUNT − 1 works as
        // a bit mask. For example, 4 cores give highestOneBit(7) = 4 buckets, and 1 core gives 1.
        int bucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() << 1) - 1);
        BUCKET_COUNT = bucketCount;
        AtomicReference[] references = new AtomicReference[bucketCount];
        for (; i < bucketCount; i++) {
            references[i] = new AtomicReference<>();
        }
        pool = references;
    }

    public static final BufferSegment take() {
        // Threads whose ids share the low bits use the same bucket. With 4 buckets, ids 5 and 9
        // both land in bucket 1.
        int bucketIndex = (int) (Thread.currentThread().getId() & BUCKET_COUNT - 1L);
        AtomicReference firstRef = pool[bucketIndex];
        BufferSegment first = (BufferSegment) firstRef.getAndSet(EMPTY);
        if (first == EMPTY) {
            return new BufferSegment(); // We've encountered contention with another thread.
        }
        if (first == null) {
            // Puts back the null head that getAndSet replaced with EMPTY. Leaving EMPTY there
            // would make every later call on this bucket treat it as busy.
            firstRef.set(null);
            return new BufferSegment();
        }
        firstRef.set(first.next);
        first.next = null;
        // limit held the stack's byte count while pooled, so it is reset before the segment is
        // handed out.
        first.limit = 0;
        return first;
    }

    public static final void recycle(BufferSegment segment) {
        // Only a segment unlinked from any list may be recycled. A linked one fails the
        // requirement below.
        if (segment.next == null && segment.prev == null) {
            // Shared segments are dropped rather than pooled.
            if (!segment.shared) {
                int bucketIndex = (int) (Thread.currentThread().getId() & BUCKET_COUNT - 1L);
                AtomicReference firstRef = pool[bucketIndex];
                BufferSegment first = (BufferSegment) firstRef.getAndSet(EMPTY);
                if (first != EMPTY) { // Otherwise another thread is using this bucket.
                    int firstLimit;
                    if (first != null) {
                        firstLimit = first.limit;
                    } else {
                        firstLimit = 0;
                    }
                    // A head limit of 65536 means eight 8192-byte segments are already pooled. The
                    // head is then stored back unchanged and the segment dropped.
                    if (firstLimit >= 65536) {
                        firstRef.set(first);
                        return; // Pool is full.
                    }
                    segment.next = first;
                    // pos is reset and limit becomes the new total. For example, pushing onto a
                    // head with limit 16384 gives 24576.
                    segment.pos = 0;
                    segment.limit = firstLimit + 8192;
                    firstRef.set(segment);
                    return;
                }
            }
            return;
        }
        Preconditions.fail("Failed requirement.");
    }
}
