package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's KMappedMarker (a read-only Kotlin collection) under another name. */
public interface CollectionMarker extends KMappedMarker {
}
