/*
 * Read-only map over a HashTrieMap index whose stored values are LinkedEntryValue wrappers; size,
 * containsKey and get go straight to the index, and get unwraps the stored value. The key, value
 * and entry views are new objects on every call and refer back to this map. Equality checks size
 * first, then compares trie roots directly when the other map is one of four trie-backed types,
 * passing a separate comparator for each type, and otherwise defers to the base class.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

// Immutable map backed by a hash trie whose values are linked entries
public final class ImmutableMapView extends AbstractMapBase implements ReadOnlyMap {

    /**
     * Shared empty instance: both end fields hold SetMerger.END and the index is the empty trie.
     */
    public static final ImmutableMapView EMPTY;

    static {
        EMPTY = new ImmutableMapView(SetMerger.END, SetMerger.END, HashTrieMap.EMPTY);
    }

    public final Object keyArray;
    public final Object valueArray;
    public final HashTrieMap index;

    public ImmutableMapView(Object keyArray, Object valueArray, HashTrieMap index) {
        this.keyArray = keyArray;
        this.valueArray = valueArray;
        this.index = index;
    }

    @Override
    public final Collection getValues() {
        return new CollectionView(this, (byte) 3);
    }

    @Override
    public final boolean equals(Object o) {
        HashTrieMap map = index;
        TrieNode root = map.root;
        if (this == o) return true;
        if (!(o instanceof Map)) return false;
        // A size mismatch rules out equality before any trie walk.
        if (map.getSize() != ((Map) o).size()) return false;
        if (o instanceof ImmutableMapView) {
            return root.equalsNode(((ImmutableMapView) o).index.root, new EqualityLambda((byte) 19));
        }
        if (o instanceof MapBuilderView) {
            return root.equalsNode(((MapBuilderView) o).builder.node, new EqualityLambda((byte) 20));
        }
        if (o instanceof HashTrieMap) {
            return root.equalsNode(((HashTrieMap) o).root, new EqualityLambda((byte) 21));
        }
        if (o instanceof HashTrieMapBuilder) {
            return root.equalsNode(((HashTrieMapBuilder) o).node, new EqualityLambda((byte) 22));
        }
        return super.equals(o);
    }

    @Override
    public final Set getKeys() {
        return new MapSetView(this, (byte) 1);
    }

    @Override
    public final int getSize() {
        return index.getSize();
    }

    @Override
    public final boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    @Override
    public final Object get(Object key) {
        LinkedEntryValue entry = (LinkedEntryValue) index.get(key);
        // A missing key gives null; a present key gives the wrapped value, not the
        // LinkedEntryValue itself.
        return entry != null ? entry.value : null;
    }

    @Override
    public final Set getEntries() {
        return new MapSetView(this, (byte) 0);
    }
}
