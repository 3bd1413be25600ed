/*
 * Presents a `SearchQuery` map as a mutable `Set` of its entries (kind 0), keys (kind 1) or values
 * (any other kind). Lookups and single removals go straight to the map. Bulk retain, and removal
 * by value, rebuild a `PersistentHashMap` from the current snapshot record and commit it through
 * `attemptUpdate`, repeating until it succeeds, then notify the write. No view supports adding.
 * `clear`, `isEmpty` and `size` act on the whole map whichever view is used.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MapView implements Set, MutableSetMarker {
    /**
     * 0 selects the entry view, 1 the key view, and any other value the value view; every switch
     * below branches on it.
     */
    public final byte kind;
    public final SearchQuery map;

    public MapView(SearchQuery searchQuery, byte b) {
        this.kind = b;
        this.map = searchQuery;
    }

    /**
     * Backs `retainAll` for the key view, removing every key not found in `elements`. It returns
     * true if any pass of the loop removed a key.
     */
    private final boolean retainKeys(Collection elements) {
        // Copying into a set once makes each key check a set lookup instead of a scan of the
        // caller's collection.
        Set keySet = ListUtils.toSet((Iterable) elements);
        SearchQuery searchQuery = this.map;
        boolean changed = false;
        boolean updated;
        do {
            PersistentHashMap current;
            int currentModification;
            // The map and its modification count are read together under the lock, so the pair
            // passed to `attemptUpdate` belongs to one record.
            synchronized (RuntimeSupport.lock) {
                PersistentHashMapState record = (PersistentHashMapState) SnapshotOps.readable(searchQuery.head, searchQuery);
                current = record.map;
                currentModification = record.modification;
            }
            PersistentHashMapBuilder builder = current.builder();
            Iterator iterator = searchQuery.entries.iterator();
            // Removals go only to the builder, so the entries being iterated are not modified
            // during the loop.
            while (((EntryIterator) iterator).hasNext()) {
                Map.Entry entry = (Map.Entry) ((EntryIterator) iterator).next();
                if (!keySet.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    changed = true;
                }
            }
            PersistentHashMap result = builder.build();
            // If nothing was removed the built map equals the current one, and the method returns
            // without writing or notifying.
            if (Intrinsics.areEqual(result, current)) {
                return changed;
            }
            PersistentHashMapState head = searchQuery.head;
            Snapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                // The writable record for the current snapshot and the earlier modification count
                // are handed to `attemptUpdate` while `SnapshotOps.lock` is held.
                updated = SearchQuery.attemptUpdate((PersistentHashMapState) SnapshotOps.overwritable(head, searchQuery, snapshot), currentModification, result);
            }
            // The write is reported after the lock is released, once per attempt.
            SnapshotOps.notifyWrite(snapshot, searchQuery);
        } while (!updated);
        return changed;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                {
                    Map.Entry entry = (Map.Entry) element;
                    RuntimeSupport.unsupported();
                    throw null;
                }
            case 1:
                RuntimeSupport.unsupported();
                throw null;
            default:
                RuntimeSupport.unsupported();
                throw null;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection elements) {
        switch (kind) {
            case 0:
                RuntimeSupport.unsupported();
                throw null;
            case 1:
                RuntimeSupport.unsupported();
                throw null;
            default:
                RuntimeSupport.unsupported();
                throw null;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        // Empties the whole map regardless of which view this is.
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                {
                    boolean found;
                    // Only `Map.Entry` objects qualify; one that implements `MapEntryMarker`
                    // counts only if it also implements `MutableEntryMarker`.
                    if (element instanceof Map.Entry && (!(element instanceof MapEntryMarker) || element instanceof MutableEntryMarker)) {
                        Map.Entry entry = (Map.Entry) element;
                        // Compares the entry's value with the map's current value for its key.
                        // With map {a=1}, entry (a,1) is found and (a,2) is not. An entry with a
                        // null value matches an absent key, because `get` then returns null too.
                        found = Intrinsics.areEqual(this.map.get(entry.getKey()), entry.getValue());
                    } else {
                        found = false;
                    }
                    return found;
                }
            case 1:
                return this.map.containsKey(element);
            default:
                return this.map.containsValue(element);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection elements) {
        switch (kind) {
            case 0:
                Iterable $this$all$iv = (Iterable) elements;
                // An empty collection yields true at once in all three views, without iterating.
                if ($this$all$iv instanceof Collection && ((Collection) $this$all$iv).isEmpty()) {
                    return true;
                }
                Iterator iterator = $this$all$iv.iterator();
                while (iterator.hasNext()) {
                    Map.Entry it = (Map.Entry) iterator.next();
                    if (!contains(it)) {
                        return false;
                    }
                }
                return true;
            case 1:
                Iterable $this$all$iv2 = (Iterable) elements;
                if ($this$all$iv2 instanceof Collection && ((Collection) $this$all$iv2).isEmpty()) {
                    return true;
                }
                Iterator iterator2 = $this$all$iv2.iterator();
                while (iterator2.hasNext()) {
                    Object it2 = iterator2.next();
                    if (!this.map.containsKey(it2)) {
                        return false;
                    }
                }
                return true;
            default:
                Iterable $this$all$iv3 = (Iterable) elements;
                if ($this$all$iv3 instanceof Collection && ((Collection) $this$all$iv3).isEmpty()) {
                    return true;
                }
                Iterator iterator3 = $this$all$iv3.iterator();
                while (iterator3.hasNext()) {
                    Object it3 = iterator3.next();
                    if (!this.map.containsValue(it3)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Each view wraps the backing entry-set iterator in an `EntryIterator`, passing
                // its own kind as the last argument.
                return new EntryIterator(this.map, ((EntrySet) ((BackingMap) this.map.view().backing).get()).iterator(), (byte) 0);
            case 1:
                return new EntryIterator(this.map, ((EntrySet) ((BackingMap) this.map.view().backing).get()).iterator(), (byte) 1);
            default:
                return new EntryIterator(this.map, ((EntrySet) ((BackingMap) this.map.view().backing).get()).iterator(), (byte) 2);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:
                // The entry view removes by key alone; the entry's value is not compared, so with
                // map {a=1} removing (a,2) still drops `a`. The result is true only when the
                // removed value was non-null.
                return element instanceof Map.Entry && (!(element instanceof MapEntryMarker) || element instanceof MutableEntryMarker)
                        && this.map.remove(((Map.Entry) element).getKey()) != null;
            case 1:
                // A key whose value was null is removed but reported as false, because only a
                // non-null removed value counts.
                Object removedValue2 = this.map.remove(element);
                return removedValue2 != null;
            default:
                // Only the first entry, in iteration order, whose value equals the element is
                // removed. With {a=1,b=1}, removing 1 drops one key and leaves the other.
                Iterable $this$firstOrNull$iv = this.map.entries;
                Object element$iv = null;
                Iterator iterator = $this$firstOrNull$iv.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object element$iv2 = iterator.next();
                    Map.Entry it = (Map.Entry) element$iv2;
                    if (Intrinsics.areEqual(it.getValue(), element)) {
                        element$iv = element$iv2;
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) element$iv;
                boolean changed = false;
                if (entry != null) {
                    this.map.remove(entry.getKey());
                    changed = true;
                }
                return changed;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        switch (kind) {
            case 0:
                // Each entry is removed by its key with the value ignored; the result is true if
                // any removal returned a non-null value.
                Iterable $this$fold$iv$iv = (Iterable) elements;
                boolean initial$iv = false;
                Iterator iterator = $this$fold$iv$iv.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return initial$iv;
                    }
                    Object element$iv$iv = iterator.next();
                    Map.Entry it = (Map.Entry) element$iv$iv;
                    Object value = this.map.remove(it.getKey());
                    initial$iv = initial$iv || value != null;
                }
            case 1:
                Iterable $this$fold$iv = (Iterable) elements;
                boolean initial$iv2 = false;
                Iterator iterator2 = $this$fold$iv.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        return initial$iv2;
                    }
                    Object it2 = iterator2.next();
                    Object value2 = this.map.remove(it2);
                    initial$iv2 = initial$iv2 || value2 != null;
                }
            default:
                // Every key mapped to one of these values is dropped in a single commit, using the
                // same retry loop as `retainKeys`.
                Set values = ListUtils.toSet((Iterable) elements);
                SearchQuery searchQuery = this.map;
                boolean updated;
                do {
                    PersistentHashMap current;
                    int currentModification;
                    synchronized (RuntimeSupport.lock) {
                        PersistentHashMapState record = (PersistentHashMapState) SnapshotOps.readable(searchQuery.head, searchQuery);
                        current = record.map;
                        currentModification = record.modification;
                    }
                    PersistentHashMapBuilder builder = current.builder();
                    Iterator iterator3 = searchQuery.entries.iterator();
                    while (((EntryIterator) iterator3).hasNext()) {
                        Map.Entry entry = (Map.Entry) ((EntryIterator) iterator3).next();
                        if (values.contains(entry.getValue())) {
                            builder.remove(entry.getKey());
                            changed = true;
                        }
                    }
                    PersistentHashMap result = builder.build();
                    if (Intrinsics.areEqual(result, current)) {
                        return changed;
                    }
                    PersistentHashMapState head = searchQuery.head;
                    Snapshot snapshot;
                    synchronized (SnapshotOps.lock) {
                        snapshot = SnapshotOps.currentSnapshot();
                        updated = SearchQuery.attemptUpdate((PersistentHashMapState) SnapshotOps.overwritable(head, searchQuery, snapshot), currentModification, result);
                    }
                    SnapshotOps.notifyWrite(snapshot, searchQuery);
                } while (!updated);
                return changed;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection elements) {
        boolean changed = false;
        switch (kind) {
            case 0:
                {
                    Iterable $this$associate$iv$iv = (Iterable) elements;
                    // Builds a key-to-value lookup from the entries to keep, with capacity at
                    // least 16. If a key appears twice in `elements`, its later value wins.
                    int capacity$iv$iv = MapCapacity.capacity(CollectionsKt.collectionSizeOrDefault($this$associate$iv$iv, 10));
                    LinkedHashMap destination$iv$iv$iv = new LinkedHashMap(capacity$iv$iv < 16 ? 16 : capacity$iv$iv);
                    for (Object element$iv$iv$iv : $this$associate$iv$iv) {
                        Map.Entry it = (Map.Entry) element$iv$iv$iv;
                        destination$iv$iv$iv.put(it.getKey(), it.getValue());
                    }
                    Map retainEntries = destination$iv$iv$iv;
                    SearchQuery searchQuery = this.map;
                    boolean updated;
                    do {
                        PersistentHashMap current;
                        int currentModification;
                        synchronized (RuntimeSupport.lock) {
                            PersistentHashMapState record = (PersistentHashMapState) SnapshotOps.readable(searchQuery.head, searchQuery);
                            current = record.map;
                            currentModification = record.modification;
                        }
                        PersistentHashMapBuilder builder = current.builder();
                        Iterator iterator = searchQuery.entries.iterator();
                        while (((EntryIterator) iterator).hasNext()) {
                            Map.Entry entry = (Map.Entry) ((EntryIterator) iterator).next();
                            // An entry survives only if its key is present and its value equals
                            // the retained one. With map {a=1,b=2} and retain [(a,1),(b,3)], `b`
                            // is removed.
                            if (!retainEntries.containsKey(entry.getKey()) || !Intrinsics.areEqual(retainEntries.get(entry.getKey()), entry.getValue())) {
                                builder.remove(entry.getKey());
                                changed = true;
                            }
                        }
                        PersistentHashMap result = builder.build();
                        if (Intrinsics.areEqual(result, current)) {
                            return changed;
                        }
                        PersistentHashMapState head = searchQuery.head;
                        Snapshot snapshot;
                        synchronized (SnapshotOps.lock) {
                            snapshot = SnapshotOps.currentSnapshot();
                            updated = SearchQuery.attemptUpdate((PersistentHashMapState) SnapshotOps.overwritable(head, searchQuery, snapshot), currentModification, result);
                        }
                        SnapshotOps.notifyWrite(snapshot, searchQuery);
                    } while (!updated);
                    return changed;
                }
            case 1:
                return retainKeys(elements);
            default:
                {
                    // Any key whose current value is not in this set is removed; an empty
                    // collection therefore empties the map.
                    Set retainValues = ListUtils.toSet((Iterable) elements);
                    SearchQuery searchQuery2 = this.map;
                    boolean updated2;
                    do {
                        PersistentHashMap current2;
                        int currentModification2;
                        synchronized (RuntimeSupport.lock) {
                            PersistentHashMapState record2 = (PersistentHashMapState) SnapshotOps.readable(searchQuery2.head, searchQuery2);
                            current2 = record2.map;
                            currentModification2 = record2.modification;
                        }
                        PersistentHashMapBuilder builder2 = current2.builder();
                        Iterator iterator2 = searchQuery2.entries.iterator();
                        while (((EntryIterator) iterator2).hasNext()) {
                            Map.Entry entry2 = (Map.Entry) ((EntryIterator) iterator2).next();
                            if (!retainValues.contains(entry2.getValue())) {
                                builder2.remove(entry2.getKey());
                                changed = true;
                            }
                        }
                        PersistentHashMap result2 = builder2.build();
                        if (Intrinsics.areEqual(result2, current2)) {
                            return changed;
                        }
                        PersistentHashMapState head2 = searchQuery2.head;
                        Snapshot snapshot2;
                        synchronized (SnapshotOps.lock) {
                            snapshot2 = SnapshotOps.currentSnapshot();
                            updated2 = SearchQuery.attemptUpdate((PersistentHashMapState) SnapshotOps.overwritable(head2, searchQuery2, snapshot2), currentModification2, result2);
                        }
                        SnapshotOps.notifyWrite(snapshot2, searchQuery2);
                    } while (!updated2);
                    return changed;
                }
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return DpSizeUtils.toArray(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        return DpSizeUtils.toTypedArray(this, array);
    }
}
