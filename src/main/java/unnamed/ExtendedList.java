/*
 * Combines java.util.List with Kotlin's KMutableList marker and declares no members.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public interface ExtendedList extends List, KMutableList {
}
