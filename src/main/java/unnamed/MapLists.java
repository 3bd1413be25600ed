package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Grouping into a map of lists. */
public final class MapLists {
    private MapLists() {
    }

    /** Puts a new empty list under key in map and returns it (the caller found no list there). */
    public static List newListAt(Object key, Map map) {
        List list = new ArrayList();
        map.put(key, list);
        return list;
    }
}
