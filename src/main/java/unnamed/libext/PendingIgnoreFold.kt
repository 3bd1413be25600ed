package unnamed.libext

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import unnamed.sn7

/**
 * The pending-ignore member of the merged holder sn7 (sn7.P), kept beside it as an extension so the
 * holder does not depend on the app's PendingCourseIgnore: folds one pending ignore change into the
 * list of pending changes, replacing an entry for the same course or adding it at the end.
 */
internal fun sn7.P(pending: List<*>, change: PendingCourseIgnore): List<*> {
    val key = change.key
    val kept = if (key == null) pending else pending.filterNot { (it as? PendingCourseIgnore)?.key == key }
    return kept + change
}
