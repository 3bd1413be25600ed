/*
 * Exposes a source's items, flags and keys; label, extras and description default to null, an
 * empty map and null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MediaSourceInfo {

    List getItems();

    Set getFlags();

    default String getLabel(ParsedUrl url) {
        return null;
    }

    default Map getExtras() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    List getKeys();

    default String getDescription() {
        return null;
    }
}
