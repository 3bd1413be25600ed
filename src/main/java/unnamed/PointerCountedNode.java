/*
 * A tree node whose lifetime is tracked in one volatile int. The upper 16 bits move in steps of
 * 65536 through the constructor, release and tryRetain, while retain adds 1 to the low bits. The
 * field updater and raw Unsafe access both act on that same field, so their updates stay atomic
 * with respect to each other. The node counts as cleanable when the whole int equals maxPointers()
 * and it still has a parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;

public abstract class PointerCountedNode extends TreeNode implements NodeCleanup {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class, "cleanedAndPointers$volatile");
    public static final long cleanupOffset;
    public final long token;
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanupOffset = UnsafeAccess.INSTANCE.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public PointerCountedNode(long j, PointerCountedNode pointerCountedNode, int i) {
        super(pointerCountedNode);
        this.token = j;
        // For example, an initial count of 2 stores 131072, and two releases bring it back to 0.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isCleanable() {
        return UnsafeAccess.INSTANCE.getIntVolatile(this, cleanupOffset) == maxPointers() && getParent() != null;
    }

    public abstract void dispatch(int i, CoroutineContext observable2);

    public abstract int maxPointers();

    public final boolean release() {
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == maxPointers() && getParent() != null;
    }

    public final void retain() {
        // When this increment makes the int equal maxPointers(), the node unlinks itself.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxPointers()) {
            unlink();
        }
    }

    public final boolean tryRetain() {
        Unsafe unsafe;
        long j;
        int intVolatile;
        do {
            unsafe = UnsafeAccess.INSTANCE;
            j = cleanupOffset;
            intVolatile = unsafe.getIntVolatile(this, j);
            // Retries the compare-and-swap until it succeeds, but refuses once the node is already
            // cleanable.
            if (intVolatile == maxPointers() && getParent() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, j, intVolatile, intVolatile + 65536));
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
