/*
 * Computes a scroll offset from the course column widths, waits until the layout probe passes the
 * readiness check, then animates the state to that pixel offset.
 */
package unnamed

import org.landevia.app.tigerduck.shared.Course
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.FloatSpecFactory

class CourseColumnLayout(
    val count: Int,
    val density: ScreenDensity,
    val state: LayoutInfo,
    val courses: List<Course>,
    val selected: Map<String, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (count <= 0) return

        val flags = courses.map { course -> selected.containsKey(course.courseNo) }
        // Each column takes its width plus 12 of spacing
        var columns = 0f
        // For example, two columns with the first selected give 220+12 plus 160+12, which is 404.
        for (index in 0 until count) {
            columns = columns + (if (flags[index]) 220f else 160f) + 0f + 12f + 0f
        }
        // Width is 16 plus columns minus 36, clamped at zero, so 404 becomes 384.
        val width = Dimension(16f + columns + 0f - 36f + 0f).coerceAtLeast(Dimension(0f)).value
        val p = density.roundToPixels(width)

        snapshotFlow(LayoutStateProbe(state, 0)).firstMatching(LayoutReadyCheck(2, null, 0))
        state.animateTo(p, FloatSpecFactory())
    }
}
