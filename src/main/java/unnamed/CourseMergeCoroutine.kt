/*
 * Merges a course list with remotely reported and locally known course numbers, returning the list
 * unchanged when a conflict report is given and the cache entry for the key is not stale.
 * Otherwise the merged list is returned, also written into the shared resultHolder, and the
 * sign-in is recorded against the key in the cache together with the report's courses.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.jvm.functions.Function3 as ComposableFunction3
import kotlin.jvm.internal.Ref

class CourseMergeCoroutine(
    private val conflicts: ConflictReport?,
    private val cache: DataCache,
    private val courseKey: String,
    private val fetchRemote: Boolean,
    private val loadLocal: suspend () -> Set<String>,
    private val merger: ComposableFunction3<List<*>, List<Course>, Set<String>, Any?>,
    private val extraCourses: List<Course>,
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val signIn: SignIn
) {
    suspend operator fun invoke(list: List<Course>, set: Set<String>): List<Course>? {
        if (conflicts != null && !cache.isStale(courseKey, conflicts)) return list

        val remoteCourseNos = if (fetchRemote) cache.fetchCourseNos(courseKey) else emptySet()
        // Local course numbers are loaded only when the remote set is non-empty, so an empty or
        // skipped remote fetch never calls loadLocal.
        val localCourseNos = if (remoteCourseNos.isNotEmpty()) loadLocal() else emptySet()
        val selected = CourseSelector.excludeDuplicateCourses(extraCourses, list, remoteCourseNos, localCourseNos)
        // Drop scheduled courses reported remotely unless they are also known locally
        val visible = if (remoteCourseNos.isNotEmpty()) list.filterNot { !it.isManual && it.courseNo in remoteCourseNos && it.courseNo !in localCourseNos } else list

        val merged = merger.invoke(selected, visible, set) as List<Course>?
        resultHolder.value = merged
        cache.lastSignIns[courseKey] = Pair2(signIn, conflicts?.courses)
        return merged
    }
}
