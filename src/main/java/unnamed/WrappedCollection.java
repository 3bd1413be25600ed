/*
 * A List view over one key's values in a MapBasedMultimap that keeps the multimap's totalSize and
 * backingMap entry in step with every change. Sub-list views point to the top-level view as their
 * parent. Refreshing, registering in the map and removing empty keys are all passed up to that top
 * view. Reads call ensureFresh first: a top view adopts the map's current list when its own is
 * empty, and a sub-view checks that its parent still holds the list it captured. Adding to an
 * empty view puts its list in the map, and emptying it removes the key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
    /**
     * root and owner are set to the same multimap, so size bookkeeping through either field
     * updates the same total.
     */
    public final MapBasedMultimap root;
    public final MapBasedMultimap owner;
    public final Object key;
    public Collection wrapped;

    public final WrappedCollection parent;
    public final Collection originalCollection;

    public WrappedCollection(MapBasedMultimap multimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super();
        this.root = multimap;
        this.owner = multimap;
        this.key = obj;
        this.wrapped = list;
        this.parent = wrappedCollection;
        // Captures the parent's list at creation; ensureFresh compares against it to detect that
        // the parent has switched lists.
        this.originalCollection = wrappedCollection == null ? null : wrappedCollection.wrapped;
    }

    public final boolean add(Object obj) {
        ensureFresh();
        // Emptiness is read before adding because only the move from empty to non-empty registers
        // the list; for example, adding to an empty view raises totalSize from 0 to 1 and puts key
        // to list in the map.
        boolean wasEmpty = this.wrapped.isEmpty();
        boolean added = this.wrapped.add(obj);
        if (added) {
            this.owner.totalSize++;
            if (wasEmpty) {
                syncToMap();
            }
        }
        return added;
    }

    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() refreshes first. The total changes by the size difference, so growing from 2 to 5
        // adds 3.
        int oldSize = size();
        boolean addedAll = ((List) this.wrapped).addAll(i, collection);
        if (addedAll) {
            int newSize = this.wrapped.size();
            this.root.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                syncToMap();
            }
        }
        return addedAll;
    }

    /**
     * Only the top view writes to the map, because a sub-view's list is a slice of the top view's
     * list.
     */
    public final void syncToMap() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.syncToMap();
        } else {
            this.owner.backingMap.put(this.key, this.wrapped);
        }
    }

    public final void clear() {
        int oldSize = size();
        // An already empty view returns early and leaves both the map and the total untouched.
        if (oldSize == 0) {
            return;
        }
        this.wrapped.clear();
        this.owner.totalSize -= oldSize;
        removeEmptyFromMap();
    }

    public final boolean contains(Object obj) {
        ensureFresh();
        return this.wrapped.contains(obj);
    }

    public final boolean containsAll(Collection collection) {
        ensureFresh();
        return this.wrapped.containsAll(collection);
    }

    public final void ensureFresh() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.ensureFresh();
            // When the parent no longer holds the list captured at creation,
            // Logger3.concurrentModification is called and the view keeps its own list.
            if (wrappedCollection.wrapped != this.originalCollection) {
                Logger3.concurrentModification();
                return;
            }
            return;
        }
        // A top view with an empty list adopts whatever collection the map now holds for the key,
        // if any.
        if (this.wrapped.isEmpty()) {
            Collection collection = (Collection) this.owner.backingMap.get(this.key);
            if (collection != null) {
                this.wrapped = collection;
            }
        }
    }

    public final void removeEmptyFromMap() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.removeEmptyFromMap();
        } else if (this.wrapped.isEmpty()) {
            this.owner.backingMap.remove(this.key);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        ensureFresh();
        // Delegates to the list, so the view equals any list holding the same elements in the same
        // order.
        return this.wrapped.equals(obj);
    }

    public final Object get(int i) {
        ensureFresh();
        return ((List) this.wrapped).get(i);
    }

    public final int hashCode() {
        ensureFresh();
        return this.wrapped.hashCode();
    }

    public final int indexOf(Object obj) {
        ensureFresh();
        return ((List) this.wrapped).indexOf(obj);
    }

    public final Iterator iterator() {
        ensureFresh();
        return new WrappedIterator(this);
    }

    public final int lastIndexOf(Object obj) {
        ensureFresh();
        return ((List) this.wrapped).lastIndexOf(obj);
    }

    public final ListIterator listIterator() {
        ensureFresh();
        return new WrappedListIterator(this);
    }

    public final boolean remove(Object obj) {
        ensureFresh();
        boolean removed = this.wrapped.remove(obj);
        if (removed) {
            this.owner.totalSize--;
            removeEmptyFromMap();
        }
        return removed;
    }

    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        // The total moves by the (negative) size difference; for example, going from 5 elements to
        // 3 subtracts 2.
        boolean removedAny = this.wrapped.removeAll(collection);
        if (removedAny) {
            int newSize = this.wrapped.size();
            this.owner.totalSize += newSize - oldSize;
            removeEmptyFromMap();
        }
        return removedAny;
    }

    public final boolean retainAll(Collection collection) {
        // Only null is rejected here. An empty argument is not short-circuited, so retaining
        // against it removes every element and drops the key.
        collection.getClass();
        int oldSize = size();
        boolean retainedAny = this.wrapped.retainAll(collection);
        if (retainedAny) {
            int newSize = this.wrapped.size();
            this.owner.totalSize += newSize - oldSize;
            removeEmptyFromMap();
        }
        return retainedAny;
    }

    public final Object set(int i, Object obj) {
        ensureFresh();
        // Replacing an element keeps the size, so no bookkeeping is needed.
        return ((List) this.wrapped).set(i, obj);
    }

    public final int size() {
        ensureFresh();
        return this.wrapped.size();
    }

    public final List subList(int i, int i2) {
        ensureFresh();
        List subList = ((List) this.wrapped).subList(i, i2);
        // A sub-list's parent is always the top view, so chains never grow deeper than one level.
        // RandomAccess slices get the RandomAccessWrappedList variant.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        return subList instanceof RandomAccess ? new RandomAccessWrappedList(this.root, this.key, subList, wrappedCollection) : new WrappedCollection(this.root, this.key, subList, wrappedCollection);
    }

    public final String toString() {
        ensureFresh();
        return this.wrapped.toString();
    }

    public final ListIterator listIterator(int i) {
        ensureFresh();
        return new WrappedListIterator(this, i);
    }

    public final Object remove(int i) {
        ensureFresh();
        Object removed = ((List) this.wrapped).remove(i);
        // List.remove(int) throws on a bad index before this decrement, so the total changes only
        // after a successful removal.
        this.root.totalSize--;
        removeEmptyFromMap();
        return removed;
    }

    public final void add(int i, Object obj) {
        ensureFresh();
        boolean wasEmpty = this.wrapped.isEmpty();
        ((List) this.wrapped).add(i, obj);
        // List.add(int, Object) returns nothing, so the total is raised by one every time it
        // returns normally.
        this.root.totalSize++;
        if (wasEmpty) {
            syncToMap();
        }
    }

    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        // Appends at the end with the same size-difference bookkeeping as the indexed addAll,
        // registering in the map only when the view was empty.
        boolean addedAll = this.wrapped.addAll(collection);
        if (addedAll) {
            int newSize = this.wrapped.size();
            this.owner.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                syncToMap();
            }
        }
        return addedAll;
    }
}
