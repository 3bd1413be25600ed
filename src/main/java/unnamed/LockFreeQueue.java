/*
 * Task queue that keeps its elements in a chain of QueueSegment objects, with only the current one
 * reachable through a volatile field. Adding, polling and clearing each read the current segment
 * and act on it. When that segment can take them no further, they swap in cur.grow() with a
 * compare-and-swap and retry on whichever segment is then current. No locks are taken: a thread
 * that loses the swap sees the replacement and continues there.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeQueue {
    public static final long CUR_OFFSET;
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            CUR_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A result of 0 from add returns true and 2 returns false. A result of 1 installs cur.grow()
     * as the successor and retries the add, and any other code simply retries.
     */
    public final boolean addTask(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment cur = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            int add = cur.add(runnable);
            if (add == 0) {
                return true;
            }
            if (add != 1) {
                if (add == 2) {
                    return false;
                }
            } else {
                // Install the successor segment unless another thread already replaced the current one
                QueueSegment next = cur.grow();
                Unsafe casUnsafe;
                // The loop ends when this thread's swap succeeds or when another thread has
                // already moved the field off cur, so at most one successor replaces cur.
                do {
                    casUnsafe = UnsafeHolder.UNSAFE;
                } while (!casUnsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                        && casUnsafe.getObjectVolatile(this, offset) == cur);
            }
        }
    }

    /**
     * Keeps replacing the current segment with its grow() result until the current one reports
     * empty; if it is already empty, the method returns at once.
     */
    public final void clearTasks() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment cur = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            if (cur.isEmpty()) {
                return;
            }
            QueueSegment next = cur.grow();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) == cur) {}
        }
    }

    /**
     * Reads the current segment's state once and subtracts head from tail modulo 2^30. For
     * example, tail 12 and head 5 give 7, and tail 2 with head 0x3ffffffe wraps to 4.
     */
    public final int size() {
        QueueSegment cur = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        cur.getClass();
        long state = UnsafeHolder.UNSAFE.getLongVolatile(cur, QueueSegment.STATE_OFFSET);
        // The state packs tail index (bits 30-59) and head index (bits 0-29)
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    /**
     * Returns the next element of the current segment. The CLOSED sentinel means that segment is
     * finished, so its successor is installed and polling continues there.
     */
    public final Object poll() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment cur = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            Object next = cur.next();
            if (next != QueueSegment.CLOSED) {
                return next;
            }
            QueueSegment successor = cur.grow();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, successor)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) == cur) {}
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
