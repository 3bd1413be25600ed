/*
 * Holds four lookup maps, each a new HashMap copied from the matching RegistryBuilder map. Later
 * puts or removals on the builder's maps therefore do not reach the registry. The copy constructor
 * copies the mappings, not the keys and values themselves.
 */
package unnamed;

import java.util.HashMap;

public final class HandlerRegistry {
    public final HashMap byKey;
    public final HashMap byClass;
    public final HashMap byTag;
    public final HashMap byName;

    public HandlerRegistry(RegistryBuilder builder) {
        this.byKey = new HashMap((HashMap) builder.keyEntries);
        this.byClass = new HashMap((HashMap) builder.classEntries);
        this.byTag = new HashMap((HashMap) builder.tagEntries);
        this.byName = new HashMap((HashMap) builder.nameEntries);
    }
}
