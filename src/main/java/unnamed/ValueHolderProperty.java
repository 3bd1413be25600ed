/*
 * Mutable entry for an ordered map builder. setValue swaps the held LinkedValue for a new one with
 * the same previous and next links, and returns the old value. The modification count captured at
 * construction decides the write path: a direct write into the builder's entries that clears the
 * cached map, or the builder's general put.
 */
package unnamed;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue;

public final class ValueHolderProperty extends MapEntryBase implements MutableEntry {
    public final OrderedMapBuilder owner;
    public LinkedValue holder;
    public final int expectedModCount;

    public ValueHolderProperty(OrderedMapBuilder owner, Object key, LinkedValue holder) {
        super(1, key, holder.value);
        this.owner = owner;
        this.holder = holder;
        this.expectedModCount = owner.entries.modCount;
    }

    @Override
    public final Object getValue() {
        return this.holder.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        LinkedValue current = this.holder;
        Object oldValue = current.value;
        // The new holder keeps its neighbours' links, so the entry keeps its place in insertion
        // order.
        LinkedValue updated = new LinkedValue(newValue, current.previous, current.next);
        this.holder = updated;
        OrderedMapBuilder builder = this.owner;
        EntryMapBuilder entries = builder.entries;
        int modCount = entries.modCount;
        int expected = this.expectedModCount;
        Object entryKey = this.key;
        // Writes straight into the backing entries while they are unmodified since this entry was created
        if (modCount == expected) {
            builder.cachedMap = null;
            entries.put(entryKey, updated);
            return oldValue;
        } else {
            builder.put(entryKey, newValue);
            return oldValue;
        }
    }
}
