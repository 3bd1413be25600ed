package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's map builders (kotlin.collections), under the name the callers use. */
public final class MapUtils {

    private MapUtils() {
    }

    /** A map of each entry's key to its value, in the entries' order (a later key wins), as Kotlin's mapOf(vararg pairs). */
    public static Map toMap(KeyValue[] entries) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(entries.length));
        for (KeyValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    /** The initial capacity of a hash map for the expected size (Kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The entries of both maps, a key of the second winning (Kotlin's Map.plus(map)). */
    public static Map mergeMaps(Map first, Map second) {
        return MapsKt.plus(first, second);
    }

    /** A LinkedHashMap holding the map's entries (LinkedHashMap(map)). */
    public static LinkedHashMap toLinkedHashMap(Map map) {
        return new LinkedHashMap(map);
    }

    /** Map.getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
