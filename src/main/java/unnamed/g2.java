/*
 * Key-set view over a map from keys to Collections, owned by a qh6 whose Z field is adjusted on
 * removal. Reads delegate to the map's key set. remove clears the removed collection and subtracts
 * its size from Z.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class g2 extends au8 {
    public final qh6 q;
    public final Map p;

    public g2(qh6 owner, Map map) {
        super();
        q = owner;
        // getClass() makes a null map fail here with NullPointerException.
        map.getClass();
        this.p = map;
    }

    @Override
    public final void clear() {
        // Removes entries one at a time through the e2 iterator rather than clearing the map
        // directly.
        Iterator iterator = iterator();
        while (true) {
            e2 entries = (e2) iterator;
            if (!entries.hasNext()) {
                return;
            }
            entries.next();
            entries.remove();
        }
    }

    @Override
    public final boolean contains(Object element) {
        return p.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return p.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || p.keySet().equals(other);
    }

    @Override
    public final int hashCode() {
        return p.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return p.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = p.entrySet().iterator();
        return new e2(this, iterator);
    }

    @Override
    public final boolean remove(Object element) {
        Collection collection = (Collection) p.remove(element);
        int size;
        if (collection != null) {
            size = collection.size();
            collection.clear();
            q.Z -= size;
        } else {
            size = 0;
        }
        // A key mapped to three elements lowers Z by 3 and returns true. A missing key, or one
        // whose collection was empty, returns false.
        return size > 0;
    }

    @Override
    public final int size() {
        return p.size();
    }
}
