/*
 * Holds one Deferred in a volatile field, so a value written by one thread is visible to reads on
 * other threads.
 */
package unnamed;
import kotlinx.coroutines.Deferred;

public final class ValueHolder8 {
    public volatile Deferred value;
}
