/*
 * Holds a single static LinkedHashMap, which keeps insertion order and has no locking of its own.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class Registry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
