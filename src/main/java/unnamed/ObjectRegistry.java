/*
 * Holds one shared instance and a static WeakHashMap, whose keys are held weakly.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ObjectRegistry {
    public static final ObjectRegistry instance = new ObjectRegistry();
    public static final WeakHashMap cache = new WeakHashMap();
}
