/*
 * Snapshots four maps from a payload by copying each one into a new HashMap, so later changes to
 * the payload's maps are not reflected here.
 */
package unnamed;

import java.util.HashMap;

public final class MapSnapshot {
    public final HashMap idMap;
    public final HashMap keyMap;
    public final HashMap nameMap;
    public final HashMap typeMap;

    public MapSnapshot(TaggedPayload payload) {
        this.typeMap = new HashMap((HashMap) payload.first);
        this.nameMap = new HashMap((HashMap) payload.second);
        this.keyMap = new HashMap((HashMap) payload.third);
        this.idMap = new HashMap((HashMap) payload.fourth);
    }
}
