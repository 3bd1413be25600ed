package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * Map from a key to the entry registered under it (the saveable-state registries of
 * BundleSaveableStateHolder; container binding 122). Each member hands on to androidx.collection's
 * MutableScatterMap.
 */
public final class KeyRegistry {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();

    public Object get(Object key) {
        return this.map.get(key);
    }

    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    public void set(Object key, Object value) {
        this.map.set(key, value);
    }
}
