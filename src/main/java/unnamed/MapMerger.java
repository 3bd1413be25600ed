/*
 * Merges the second map into the first, copying the first when it is not editable so that it is
 * not changed.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

    public static MergeableMap merge(Object first, Object second) {
        MergeableMap result = (MergeableMap) first;
        AbstractMap other = (MergeableMap) second;
        // An empty second map returns first itself, not a copy; otherwise prepareEdit runs before
        // putAll.
        if (!other.isEmpty()) {
            if (!result.editable) {
                result = result.copy();
            }
            result.prepareEdit();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }
}
