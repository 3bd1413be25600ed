package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
    public final AtomicInteger counter;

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
}
