/*
 * An Iterable that creates a new TrackedIterator on each iterator() call and stores it as a key in
 * a WeakHashMap, so entries can disappear once an iterator is no longer strongly reachable.
 * equals, hashCode and toString also call iterator(), so each adds an entry; none of their results
 * depends on the tracked iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

// Every iterator handed out is registered in a weak map.
public final class WeakIterable implements Iterable {
    /**
     * Used as a weak set: every value stored is Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeakIterable)) {
            return false;
        }
        WeakIterable weakIterable = (WeakIterable) obj;
        iterator();
        weakIterable.iterator();
        // Any two WeakIterable instances compare equal once an iterator has been registered on
        // each.
        return true;
    }

    public final int hashCode() {
        iterator();
        // A constant hash keeps hashCode consistent with equals treating all instances as equal.
        return 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        TrackedIterator it = new TrackedIterator();
        this.iterators.put(it, Boolean.FALSE);
        return it;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        iterator();
        // The result is always "[]".
        sb.append("]");
        return sb.toString();
    }
}
