package unnamed;

import kotlin.jvm.internal.markers.KMutableListIterator;

/** Kotlin's KMutableListIterator marker under another name. */
public interface MutableIteratorMarker extends KMutableListIterator {
}
