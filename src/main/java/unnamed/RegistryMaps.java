/*
 * Snapshot of a RegistryBuilder's two maps, copied so that later changes to the builder's maps
 * leave it unchanged.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryMaps {
    public final HashMap primary;
    public final HashMap secondary;

    public RegistryMaps(RegistryBuilder registryBuilder) {
        // The copies are shallow: keys and values are shared with the builder.
        this.primary = new HashMap((HashMap) registryBuilder.primaryMap);
        this.secondary = new HashMap((HashMap) registryBuilder.secondaryMap);
    }
}
