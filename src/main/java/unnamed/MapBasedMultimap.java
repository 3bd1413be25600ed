/*
 * Multimap whose values live in collections held by a backing map, with totalSize counting entries
 * across all of them. The map and key-set views are built to match the sorting abilities of the
 * backing map, and clearAll empties everything.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimap extends BaseMultimap implements Serializable {

    public transient Map backingMap;
    public transient int totalSize;
    public transient MultimapView keySetView;

    @Override
    public final Map createMapView() {
        Map map = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap,
        // so the richer view wins when both apply.
        return map instanceof NavigableMap ? new NavigableAsMapView(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedAsMapView(this, (SortedMap) map) : new AsMapView(this, map);
    }

    @Override
    public final Set createKeySetView() {
        Map map = this.backingMap;
        return map instanceof NavigableMap ? new NavigableKeySetView(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedKeySetView(this, (SortedMap) map) : new KeySetView(this, map);
    }

    public final void clearAll() {
        Map map = this.backingMap;
        // Each value collection is cleared before the map, so collections obtained earlier through
        // the views are emptied too, not just detached.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    public MapBasedMultimap() {
        super(0);
    }
}
