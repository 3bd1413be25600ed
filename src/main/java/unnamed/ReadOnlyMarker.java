package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's KMappedMarker (a read-only Kotlin collection or iterator) under another name. */
public interface ReadOnlyMarker extends KMappedMarker {
}
