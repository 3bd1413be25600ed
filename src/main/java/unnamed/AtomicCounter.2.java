package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The decrement is atomic across threads. toString only reads the current volatile value.
 */
public final class AtomicCounter {
    // Updates the field "a" by name, so the field keeps that name
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    public volatile int a;

    public final int decrementAndGet() {
        return UPDATER.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
