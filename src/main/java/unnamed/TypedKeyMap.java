/*
 * A map builder limited to TypedKey keys and TypedValue values: lookups, containment checks and
 * removals with any other key or value type return false, null or the default without reaching the
 * parent map. build returns the cached snapshot from ensureSnapshot.
 */
package unnamed;

public final class TypedKeyMap extends PersistentHashMap2 {
    public MapSnapshot cachedEntrySet;

    public TypedKeyMap(MapView map) {
        super(map);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof TypedKey)) {
            return false;
        }
        return super.containsKey((TypedKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof TypedValue)) {
            return false;
        }
        return super.containsValue((TypedValue) value);
    }

    @Override
    public final MapView build() {
        return ensureSnapshot();
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof TypedKey)) {
            return null;
        }
        // The result is cast to TypedValue, which also admits null when the key is absent.
        return (TypedValue) super.get((TypedKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof TypedKey)) {
            return defaultValue;
        }
        // For a TypedKey the default is cast to TypedValue, so a non-null default of another type
        // throws ClassCastException.
        return (TypedValue) super.getOrDefault((TypedKey) key, (TypedValue) defaultValue);
    }

    // Reuses the cached snapshot while the root node is unchanged; otherwise takes a new owner and snapshot.
    @Override
    public final MapSnapshot ensureSnapshot() {
        MapNode node = this.rootNode;
        MapSnapshot snapshot = this.cachedEntrySet;
        // cachedEntrySet is null before the first call, in which case a new snapshot is taken.
        if (snapshot == null || node != snapshot.root) {
            this.owner = new MonitoringClient((byte) 22);
            snapshot = new MapSnapshot(this.rootNode, getSize());
        }
        this.cachedEntrySet = snapshot;
        return snapshot;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof TypedKey)) {
            return null;
        }
        return (TypedValue) super.remove((TypedKey) key);
    }
}
