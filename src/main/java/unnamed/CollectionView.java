/*
 * Presents the values of one of four map types as a Collection, with the map type chosen by kind:
 * 0 BuilderMap, 1 PersistentMapHolder, 2 PersistentMapHolder2, and any other value EntryStore.
 * Every method switches on kind and casts backing, so backing must match the kind or a
 * ClassCastException follows. Size, membership and clearing delegate to the map, and adding is
 * refused. Removal goes through the map directly only for kind 0; the other kinds fall back to
 * AbstractCollection, which removes through the iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CollectionView extends AbstractCollection implements Collection, KMappedMarker {
    /**
     * Selects both the cast applied to backing and the iterator type; fixed for the life of the
     * view.
     */
    public final byte kind;
    public final Object backing;

    public CollectionView(Object backing, byte kind) {
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final boolean add(Object e) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            // Kind 0 throws even for an empty argument. Other kinds use AbstractCollection.addAll,
            // which calls add for each element and so throws on non-empty input; for an empty
            // collection it returns false.
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((BuilderMap) this.backing).clear();
                return;
            case 1:
                ((PersistentMapHolder) this.backing).clear();
                return;
            case 2:
                ((PersistentMapHolder2) this.backing).clear();
                return;
            default:
                ((EntryStore) this.backing).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Membership is tested with containsValue, which makes this a view of the map's
                // values rather than its keys.
                return ((BuilderMap) this.backing).containsValue(obj);
            case 1:
                return ((PersistentMapHolder) this.backing).containsValue(obj);
            case 2:
                return ((PersistentMapHolder2) this.backing).containsValue(obj);
            default:
                return ((EntryStore) this.backing).containsValue(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Only kind 0 asks the map directly; the other kinds fall back to
                // AbstractCollection, which checks size() == 0.
                return ((BuilderMap) this.backing).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                BuilderMap builderMap = (BuilderMap) this.backing;
                builderMap.getClass();
                return new BuilderMapIterator(builderMap, (byte) 2);
            case 1:
                PersistentMapHolder persistentMap = (PersistentMapHolder) this.backing;
                persistentMap.getClass();
                // Eight slot iterators are allocated up front and handed to the map iterator; kind
                // 2 does the same with PersistentSlotB.
                SlotIterator[] slots = new SlotIterator[8];
                for (int i = 0; i < 8; i++) {
                    slots[i] = new PersistentSlotA((byte) 2);
                }
                return new PersistentMapIterator(persistentMap, slots);
            case 2:
                PersistentMapHolder2 persistentMap2 = (PersistentMapHolder2) this.backing;
                SlotIterator[] slots2 = new SlotIterator[8];
                for (int i = 0; i < 8; i++) {
                    slots2[i] = new PersistentSlotB((byte) 2);
                }
                return new BoundArrayHolder(persistentMap2, slots2);
            default:
                return new EntryStoreIterator((EntryStore) this.backing, (byte) 2);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                BuilderMap builderMap = (BuilderMap) this.backing;
                // ensureMutable runs before the lookup, so it is called even when the value is
                // absent and false is returned.
                builderMap.ensureMutable();
                // A negative index means no entry holds the value; otherwise the entry at that
                // position is removed and true is returned.
                int indexOf = builderMap.indexOf(obj);
                if (indexOf < 0) {
                    return false;
                }
                builderMap.removeAt(indexOf);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((BuilderMap) this.backing).ensureMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((BuilderMap) this.backing).ensureMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the size field directly; the other kinds call getSize().
                return ((BuilderMap) this.backing).size;
            case 1:
                return ((PersistentMapHolder) this.backing).getSize();
            case 2:
                return ((PersistentMapHolder2) this.backing).getSize();
            default:
                return ((EntryStore) this.backing).getSize();
        }
    }
}
