/*
 * Exposes the keys of a backing map as a set, and the kind chooses between two map types: 0 means
 * a PersistentHashMap and any other value means a MultiMap. Size, clear, membership, iteration and
 * removal are forwarded to the source, so the view stores nothing itself and always reflects the
 * map's current keys. add is refused.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends AbstractKeySet {
    /**
     * The source is cast on each call to the type this kind names; a mismatch fails with
     * ClassCastException.
     */
    public final byte kind;
    public final BackingMap source;

    public MapKeySetView(BackingMap backingMap, byte kind) {
        super(0);
        this.kind = kind;
        this.source = backingMap;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0: {
                return ((PersistentHashMap) this.source).getSize();
            }
            default: {
                return ((MultiMap) this.source).getSize();
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                ((PersistentHashMap) this.source).clear();
                return;
            }
            default: {
                ((MultiMap) this.source).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0: {
                return ((PersistentHashMap) this.source).containsKey(element);
            }
            default: {
                // A MultiMap answers key membership through its inner map field.
                return ((MultiMap) this.source).map.containsKey(element);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                PersistentHashMap persistentHashMap = (PersistentHashMap) this.source;
                // getClass() here only forces a NullPointerException if the source is null.
                persistentHashMap.getClass();
                // Every call builds eight fresh key iterators and hands them, with the map, to a
                // new LinkedMapIterator.
                TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new TrieNodeKeyIterator((byte) 1);
                }
                return new LinkedMapIterator(persistentHashMap, nodeIterators);
            }
            default: {
                return new MultiMapIterator((MultiMap) this.source, (byte) 1);
            }
        }
    }

    /**
     * Both kinds throw, since a key alone has no value to store.
     */
    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0: {
                PersistentHashMap persistentHashMap = (PersistentHashMap) this.source;
                // Checking first makes the result true only when a key was present. The return
                // value of remove is not used.
                if (persistentHashMap.containsKey(element)) {
                    persistentHashMap.remove(element);
                    return true;
                }
                return false;
            }
            default: {
                MultiMap multiMap = (MultiMap) this.source;
                if (multiMap.map.containsKey(element)) {
                    multiMap.remove(element);
                    return true;
                }
                return false;
            }
        }
    }
}
