package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Kotlin's empty map (emptyMap()) under the names the callers read it by: the no-alignment-lines map
 * of MeasureScope.layout, empty headers and empty defaults. Every member hands on to the real
 * emptyMap().
 */
public final class Alignment2 implements Map, Serializable {
    public static final Alignment2 INSTANCE = new Alignment2();
    public static final Alignment2 instance = INSTANCE;
    public static final Alignment2 DEFAULT = INSTANCE;
    public static final Alignment2 EMPTY = INSTANCE;
    public static final Alignment2 EMPTY_MAP = INSTANCE;
    public static final Alignment2 EMPTY_HEADERS = INSTANCE;
    public static final Alignment2 NONE = INSTANCE;
    public static final Alignment2 NO_ALIGNMENT = INSTANCE;
    public static final Alignment2 empty = INSTANCE;
    public static final Alignment2 p = INSTANCE;

    private final Map map = MapsKt.emptyMap();

    private Alignment2() {}

    @Override public int size() { return map.size(); }
    @Override public boolean isEmpty() { return map.isEmpty(); }
    @Override public boolean containsKey(Object key) { return map.containsKey(key); }
    @Override public boolean containsValue(Object value) { return map.containsValue(value); }
    @Override public Object get(Object key) { return map.get(key); }
    @Override public Object put(Object key, Object value) { return map.put(key, value); }
    @Override public Object remove(Object key) { return map.remove(key); }
    @Override public void putAll(Map other) { map.putAll(other); }
    @Override public void clear() { map.clear(); }
    @Override public Set keySet() { return map.keySet(); }
    @Override public Collection values() { return map.values(); }
    @Override public Set entrySet() { return map.entrySet(); }
    @Override public boolean equals(Object other) { return map.equals(other); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.toString(); }

    private Object readResolve() { return INSTANCE; }
}
