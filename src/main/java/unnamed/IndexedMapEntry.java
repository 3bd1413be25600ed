/*
 * A map entry that views one key of an IndexedMap. When the map has a backing Map, reads and
 * writes go straight to it. Otherwise the entry keeps a cached slot index, and refreshIndex checks
 * it before each access, because inserts and removals can move the key to another slot.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class IndexedMapEntry extends AbstractMapEntry {
    /**
     * Cached slot of the key in the map's arrays; -1 means the key is not currently present.
     */
    public int index;
    public final IndexedMap map;
    public final Object key;

    public IndexedMapEntry(IndexedMap map, int index) {
        super(0);
        this.map = map;
        Object obj = IndexedMap.ABSENT;
        this.key = map.keyAt(index);
        this.index = index;
    }

    /**
     * The cached index stays if it is still in range and the key at that slot is still equal;
     * otherwise the key is looked up again, which can give -1.
     */
    public final void refreshIndex() {
        int i = this.index;
        if (i != -1 && i < this.map.size() && SuspendHandler.objectsEqual(this.key, this.map.keyAt(this.index))) {
            return;
        }
        Object obj = IndexedMap.ABSENT;
        this.index = this.map.indexOf(this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        // Delegates when a backing Map exists, so the cached index is not used there.
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // The key was removed from the map after this entry was created.
        if (i == -1) {
            return null;
        }
        return this.map.valueAt(i);
    }

    @Override
    public final Object setValue(Object obj) {
        Map backingMap = this.map.backingMap();
        Object obj2 = this.key;
        if (backingMap != null) {
            return backingMap.put(obj2, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key was removed, writing puts it back as a new mapping and reports no previous
        // value.
        if (i == -1) {
            this.map.put(obj2, obj);
            return null;
        }
        Object valueAt = this.map.valueAt(i);
        IndexedMap indexedMap = this.map;
        int i2 = this.index;
        Object[] objArr = indexedMap.values;
        Objects.requireNonNull(objArr);
        // Overwrites the value slot in place and returns the value it held before.
        objArr[i2] = obj;
        return valueAt;
    }
}
