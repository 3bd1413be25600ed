package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** A map built from KeyValue entries the way Kotlin's mapOf(vararg pairs) builds one. */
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
}
