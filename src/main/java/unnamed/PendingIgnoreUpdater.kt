package unnamed

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore

// Mode 0 appends a reset copy unless an entry with the same key exists; other modes append as is
class PendingIgnoreUpdater(
    private val target: PendingCourseIgnore,
    private val mode: Byte,
) : Function1<List<PendingCourseIgnore>, List<PendingCourseIgnore>> {
    override fun invoke(list: List<PendingCourseIgnore>): List<PendingCourseIgnore> {
        if (mode.toInt() != 0) {
            // Other modes append even when the same key is already present.
            return list + target
        }
        return if (list.none { it.key == target.key }) {
            // The appended copy gets seq 0 and no base sequence.
            list + target.copy(seq = 0L, baseSeq = null)
        } else {
            list
        }
    }
}
