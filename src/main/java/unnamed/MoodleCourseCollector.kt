/*
 * Maps each upstream value to one derived value for the course in the given screen state and
 * passes it downstream. The byte fixed at construction selects which of four mappings every emit
 * uses. Cases 1 to 3 first unwrap the data of a Result3, so the upstream type must match the case.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseSummary
import org.landevia.app.tigerduck.network.model.moodle.MoodleTermForums

/**
 * Flow collector that maps upstream values for the course of [filter] and passes the
 * result on to [collector]. [caseIndex] selects the mapping.
 */
internal class MoodleCourseCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val filter: ChatScreenState,
    private val caseIndex: Byte,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (caseIndex.toInt()) {
            0 -> {
                val list = value as List<MoodleAssignmentRecord>
                // Counts the records whose courseId equals the filter's. An empty list emits 0,
                // and three records with two matches emit 2.
                val count = list.count { item -> item.courseId == filter.courseId }
                collector.emit(java.lang.Integer.valueOf(count))
            }
            1 -> {
                // Missing data emits null.
                val summary = (value as Result3).data as MoodleCourseSummary?
                val result = summary?.takeIf { container ->
                    if (container.text.any { ch -> ch.isLetter() }) {
                        val courseBase = filter.courseNames
                        // The comparison ignores whitespace and case, so "Intro Bio" equals
                        // "introbio". The summary is kept only if its text has a letter and
                        // matches none of its own names or the screen's course names; otherwise
                        // null is emitted.
                        val normalizedQuestion =
                            container.text
                                .filter { ch -> !ch.isWhitespace() }
                                .lowercase(Locale.ROOT)
                        val matchingCourses = container.names + courseBase
                        matchingCourses.none { candidate ->
                            candidate
                                .filter { ch -> !ch.isWhitespace() }
                                .lowercase(Locale.ROOT) == normalizedQuestion
                        }
                    } else {
                        false
                    }
                }
                collector.emit(result)
            }
            2 -> {
                val table = (value as Result3).data as MoodleTermForums?
                val result = com.google.crypto.tink.shaded.protobuf.n.N(table, filter.courseId)
                collector.emit(result)
            }
            else -> {
                // Every index other than 0, 1 and 2 lands here, including negative bytes.
                val table = (value as Result3).data as MoodleTermForums?
                val result = com.google.crypto.tink.shaded.protobuf.n.B(table, filter.courseId)
                collector.emit(result)
            }
        }
    }
}
