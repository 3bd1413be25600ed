package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The decrement is atomic across threads. toString only reads the current volatile value.
 * The volatile field a and the AtomicInteger counter are two separate counts: decrementAndGet and
 * toString use a only, and the kind byte of the constructor only sets up counter.
 */
public final class AtomicCounter {
    // Updates the field "a" by name, so the field keeps that name
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    public final AtomicInteger counter;
    public volatile int a;

    public AtomicCounter(byte kind) {
        // Every kind starts the counter at zero; the kind byte changes nothing observable.
        switch (kind) {
            case 1:
                this.counter = new AtomicInteger();
                break;
            case 2:
                this.counter = new AtomicInteger();
                break;
            default:
                this.counter = new AtomicInteger(0);
                break;
        }
    }

    public final int decrementAndGet() {
        return UPDATER.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
