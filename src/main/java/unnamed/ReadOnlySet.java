package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no methods; it only tags a Set as carrying KMappedMarker.
 */
public interface ReadOnlySet extends Set, Collection, KMappedMarker {
}
