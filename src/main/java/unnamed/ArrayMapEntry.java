/*
 * A live Map.Entry view of one slot in an ArrayMapBase, reading the key and value at a fixed index
 * of the map's keys and values arrays. It records the map's modCount when created. getKey,
 * getValue and setValue throw ConcurrentModificationException once that count has changed, and
 * equals, hashCode and toString get the same check through the getters. setValue writes straight
 * into the map's values array, so the change shows through the map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntry implements Map.Entry, MutableEntry {
    public final ArrayMapBase map;
    public final int index;
    public final int expectedModCount;

    public ArrayMapEntry(ArrayMapBase property, int index) {
        this.map = property;
        this.index = index;
        // Taken once; any later change that bumps the map's modCount makes this entry unusable for
        // good.
        this.expectedModCount = property.modCount;
    }

    public final void checkModCount() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        checkModCount();
        Object[] keys = this.map.keys;
        return keys[index];
    }

    @Override
    public final Object getValue() {
        checkModCount();
        Object[] values = this.map.values;
        return values[index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of the key and value hashes, with 0 for null, as the Map.Entry contract requires so
        // that equal entries hash alike.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        checkModCount();
        ArrayMapBase map = this.map;
        map.checkIsMutable();
        Object[] array = map.values;
        if (array == null) {
            // Values are allocated lazily with the capacity of the key array.
            int length = map.keys.length;
            if (length < 0) {
                Logger3.illegalArgument("capacity must be non-negative.");
                return null;
            }
            array = new Object[length];
            map.values = array;
        }

        int position = index;
        Object oldValue = array[position];
        array[position] = newValue;
        // Returns the previous value, which is null on the first write after lazy allocation.
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
