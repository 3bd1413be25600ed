/*
 * Holds a volatile long for atomic updates through the shared static valueUpdater. toString prints
 * its current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class LongCounter
{
    public static final AtomicLongFieldUpdater valueUpdater;
    // Looked up by name through valueUpdater
    public volatile long a;
    
    static {
        // newUpdater checks that the named field exists and is a volatile long, so renaming it
        // fails when the class initializes.
        valueUpdater = AtomicLongFieldUpdater.newUpdater(LongCounter.class, "a");
    }
    
    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
