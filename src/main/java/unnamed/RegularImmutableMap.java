package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map built from an array of alternating keys and values. */
public final class RegularImmutableMap extends AbstractMap<String, Object> {
    private final Map<String, Object> entries;

    private RegularImmutableMap(Map<String, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * The first size pairs of keysAndValues (key at 2i, value at 2i+1). A repeated key or a null
     * key or value is refused.
     */
    public static RegularImmutableMap create(int size, Object[] keysAndValues, Object unused) {
        Map<String, Object> map = new LinkedHashMap<>(size * 2);
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            sn7.l(key, value);
            if (map.put((String) key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with the same key: " + key);
            }
        }
        return new RegularImmutableMap(map);
    }

    @Override
    public Object get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return this.entries.entrySet();
    }
}
