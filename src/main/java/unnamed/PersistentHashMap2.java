/*
 * Mutable builder over a hash trie, started from a MapSnapshot's root and size. Each mutation
 * replaces rootNode with what the trie call returns, passing this map so node code can set
 * lastValue and change the size. ensureSnapshot returns the cached snapshot while the root is
 * unchanged, or else publishes a new one and a new owner object. The entry, key and value views
 * are built on this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap2 extends BackingMap implements Map, MutableMapSupport {
    public MapSnapshot snapshot;
    public TrieNode rootNode;
    public Object lastValue;
    /**
     * Replaced with a new instance every time ensureSnapshot publishes a new snapshot.
     */
    public MonitoringClient owner;
    public int size;
    /**
     * Incremented by every setSize call, including the ones from clear and from merges.
     */
    public int modCount;

    public PersistentHashMap2(MapSnapshot snapshot) {
        this.snapshot = snapshot;
        this.owner = new MonitoringClient((byte)22);
        this.rootNode = snapshot.node;
        this.size = snapshot.size;
    }

    @Override
    public final Set getEntries() {
        return new EntryView(this, (byte)0);
    }

    @Override
    public final Set getKeys() {
        return new EntryView(this, (byte)1);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void clear() {
        // clear installs the shared empty root and still bumps modCount through setSize, even if
        // the map was already empty.
        this.rootNode = TrieNode.EMPTY;
        this.setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        int hash;
        // A null key hashes to 0; each lookup and mutation here uses the same rule, so null keys
        // are stored and found consistently.
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        return this.rootNode.containsKey(hash, 0, key);
    }

    @Override
    public final Collection getValues() {
        return new CollectionView(this, (byte)2);
    }

    public MapSnapshot ensureSnapshot() {
        TrieNode currentRoot = this.rootNode;
        MapSnapshot currentSnapshot = this.snapshot;
        // A changed root means mutations since the last snapshot; e.g. two calls with no put in
        // between return the same snapshot object.
        if (currentRoot != currentSnapshot.node) {
            this.owner = new MonitoringClient((byte)22);
            currentSnapshot = new MapSnapshot(this.rootNode, this.getSize());
        }
        this.snapshot = currentSnapshot;
        return currentSnapshot;
    }

    public MapSnapshot getSnapshot() {
        return this.ensureSnapshot();
    }

    public final void setSize(int value) {
        this.size = value;
        this.modCount++;
    }

    @Override
    public Object get(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        return this.rootNode.get(hash, 0, key);
    }

    @Override
    public final Object put(Object key, Object value) {
        // lastValue is cleared first so the return reports only what this put left in it through
        // the map handed to the trie.
        this.lastValue = null;
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        this.rootNode = this.rootNode.put(hash, key, value, 0, this);
        return this.lastValue;
    }

    @Override
    public final void putAll(Map map) {
        MapSnapshot mapSnapshot;
        // Snapshots and other instances of this class are merged node by node; any other Map falls
        // back to the superclass putAll.
        boolean isSnapshot = map instanceof MapSnapshot;
        if (isSnapshot) {
            mapSnapshot = (MapSnapshot)map;
        } else {
            mapSnapshot = null;
        }
        MapSnapshot snapshot;
        if (mapSnapshot != null) {
            snapshot = mapSnapshot;
        } else {
            boolean isHashMap2 = map instanceof PersistentHashMap2;
            if (isHashMap2) {
                PersistentHashMap2 otherMap = (PersistentHashMap2)map;
                snapshot = otherMap.ensureSnapshot();
            } else {
                snapshot = null;
            }
        }

        if (snapshot != null) {
            MutationCounter counter = new MutationCounter();
            counter.count = 0;
            int oldSize = this.size;
            TrieNode currentRoot = this.rootNode;
            TrieNode mergedRoot = currentRoot.putAll(snapshot.node, 0, counter, this);
            this.rootNode = mergedRoot;
            // Entries present in both maps were counted by the merge.
            int newSize = oldSize + snapshot.size - counter.count;
            // E.g. 5 entries merged with a 3-entry snapshot sharing 2 keys gives 6; when the size
            // does not change, setSize is skipped and modCount stays put.
            if (oldSize != newSize) {
                this.setSize(newSize);
                return;
            }
        } else {
            super.putAll(map);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.getSize();
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        
        // The trie may return null once its last entry is gone, and the shared empty root takes
        // its place so later calls have a node to work on.
        TrieNode newRoot = this.rootNode.removeEntry(hash, key, value, 0, this);
        if (newRoot == null) {
            newRoot = TrieNode.EMPTY;
        }
        this.rootNode = newRoot;

        // Success is judged only by a size change, which the trie has to record through this map.
        return oldSize != this.getSize();
    }

    @Override
    public Object remove(Object key) {
        // As in put, the return is whatever the trie left in lastValue, per Map.remove the removed
        // value or null.
        this.lastValue = null;
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }
        
        TrieNode newRoot = this.rootNode.remove(hash, key, 0, this);
        this.rootNode = (newRoot == null) ? TrieNode.EMPTY : newRoot;

        return this.lastValue;
    }
}
