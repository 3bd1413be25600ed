package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Adds no methods; it only tags a Set as carrying ReadOnlyMarker.
 */
public interface ReadOnlySet extends Set, Collection, ReadOnlyMarker {
}
