package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects entries in insertion order and hands out the finished map (kotlin's buildMap / toMap). */
public final class MapAccumulator {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public MapAccumulator() {
    }

    public Object put(Object key, Object value) {
        return this.entries.put(key, value);
    }

    /** The collected entries as a map. */
    @SuppressWarnings("rawtypes")
    public Map build() {
        return kotlin.collections.MapsKt.toMap(this.entries);
    }

    /** The same as build. */
    @SuppressWarnings("rawtypes")
    public Map toMap() {
        return build();
    }
}
