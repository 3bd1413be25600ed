/*
 * Lazily resolves one shared registry instance. The first caller, holding the class lock, tries a
 * generated registry found by reflection and falls back to EMPTY_REGISTRY. Every later call
 * returns the cached volatile field without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class e51 {

    public static volatile e51 instance;
    public static final e51 EMPTY_REGISTRY;

    static {
        e51 registry = new e51();
        Map emptyMap = Collections.EMPTY_MAP;
        EMPTY_REGISTRY = registry;
    }

    public static e51 getInstance() {
        SchemaRegistry2 schemaRegistry = SchemaRegistry2.INSTANCE;
        e51 current = instance;
        if (current != null) {
            return current;
        }
        synchronized (e51.class) {
            // The second check inside the lock keeps two racing first callers from both resolving.
            if (instance == null) {
                // Prefer the generated registry if it is present, otherwise use the plain empty one.
                Class cls = GeneratedRegistry.CLASS;
                e51 loaded = null;
                if (cls != null) {
                    try {
                        loaded = (e51) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception ignored) {
                    }
                }
                // Any exception from the reflective call leaves loaded null and leads to
                // EMPTY_REGISTRY.
                if (loaded != null) {
                    instance = loaded;
                } else {
                    instance = EMPTY_REGISTRY;
                }
            }
        }
        return instance;
    }
}
