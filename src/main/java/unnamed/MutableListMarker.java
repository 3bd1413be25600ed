package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

/** Kotlin's KMutableList marker under another name. */
public interface MutableListMarker extends KMutableList {
}
