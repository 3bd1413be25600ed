/*
 * Builds per-member lists of enrolled Moodle courses, refreshes them, and arranges them into term
 * groups for display. checkEnrolledSupport reads the site's function list and records the result
 * in a flag. getMemberCourses hands out one cached loader per user id. refreshMemberCourses chains
 * these: it needs a known own id, a different target user, a non-empty own course list and site
 * support before it forces a reload through that user's loader. groupCoursesByTerm works on a list
 * that has already been fetched, loading each term's course catalogue once and matching entries
 * against it.
 */
package unnamed

import java.text.Collator
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.AcademicTerm
import kotlinx.coroutines.CoroutineScope

/**
 * Repository for per-member course retrieval via Moodle's
 * core_enrol_get_users_courses function.
 *
 * Responsibilities:
 * - Feature detection (service availability)
 * - Per-member course caching with TTL (ResourceLoader2)
 * - Term grouping with display entries
 */
internal class MemberCourseRepository(
    private val excludedCourseId: Int,
    private val memberListCache: ResourceLoader2<MoodleMemberList>,
    private val memberApi: MemberApiDependency,
    private val cacheScope: c66,
    private val dispatcher: CoroutineScope,
    private val apiBundle: CourseApiDependencyBundle
) {

    /**
     * One loader per user id, created lazily and never removed; only the synchronized getter reads
     * or writes it.
     */
    private val cachesByMember = mutableMapOf<Int, ResourceLoader2<List<MoodleEnrolledCourse>>>()

    // True once the site is known not to offer core_enrol_get_users_courses.
    private val enrolledCoursesUnsupported = MutableStateFlow(false)

    /**
     * Any failure other than cancellation returns false without touching the flag, so the previous
     * flag value stays. Cancellation is rethrown so coroutine cancellation still propagates.
     */
    suspend fun checkEnrolledSupport(): Boolean {
        return try {
            val functions = memberApi.getSiteFunctions()
            val supported = functions.contains("core_enrol_get_users_courses")
            enrolledCoursesUnsupported.value = !supported
            supported
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    @Synchronized
    fun getMemberCourses(userId: Int): ResourceLoader2<List<MoodleEnrolledCourse>> {
        // Repeated calls for the same id return the same instance, and synchronization stops
        // concurrent callers from creating two loaders for one user.
        cachesByMember[userId]?.let { return it }
        // The TTL is 30 × 60 × 1000 = 1,800,000 ms, or 30 minutes. The key embeds the user id, so
        // each member's cache is separate.
        val loader = ResourceLoader2<List<MoodleEnrolledCourse>>(
            key = "members/$userId/courses",
            type = MemberCoursesTypeToken().type,
            ttlMs = 30 * 60 * 1000L,
            scope = cacheScope,
            dispatcher = dispatcher
        )
        cachesByMember[userId] = loader
        return loader
    }

    /**
     * Group enrolled courses by academic term, resolving team numbers
     * against the course list of each term.
     */
    suspend fun groupCoursesByTerm(enrolledCourses: List<MoodleEnrolledCourse>): List<TermGroup> {
        // Parsing into a set means each term's catalogue is loaded only once. Semester codes that
        // fail to parse are dropped here but still end up grouped under a null key below.
        val terms = enrolledCourses.mapNotNull { AcademicTerm.parse(it.semesterCode)?.value }.toSet()
        val coursesByTerm = terms.associateWith {
            try {
                apiBundle.loadTermCourses(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed term load becomes an empty catalogue, so that term's courses take the
                // unmatched branch instead of aborting the whole grouping.
                emptyList()
            }
        }
        val collator = Collator.getInstance(Locale.getDefault())
        val entryComparator = compareBy<CourseEntry, String>(collator) { it.classCode }

        // Groups are sorted by descending term value; null compares lowest, so the group of
        // unparseable terms comes last.
        return enrolledCourses
            .filter { it.id != excludedCourseId }
            .groupBy { enrolled -> AcademicTerm.parse(enrolled.semesterCode) }
            .entries
            .sortedWith(compareByDescending { it.key?.value })
            .map { (term, enrolled) ->
                val termCourses: List<Course>? = term?.let { coursesByTerm[it.value].orEmpty() }
                val entries = enrolled.map { enrolledCourse ->
                    val classCode = NetworkClient.extractTokenAfterMatch(
                        enrolledCourse.fullname
                    ).normalizeClassCode()

                    // termCourses is null only for the unparseable-term group. There the team
                    // number falls back to the Moodle id (id 4521 gives "4521") with no
                    // instructors.
                    val entry = if (termCourses != null) {
                        val resolved = MoodleIdHasher.resolveCourseNo(
                            enrolledCourse,
                            termCourses.map { it.courseNo }.toSet()
                        )
                        val matched = termCourses.find { it.courseNo == resolved }
                        // A match takes its display name from the catalogue. Blank values are
                        // dropped from the instructor list, so an empty instructor leaves only the
                        // course number.
                        if (matched != null) {
                            CourseEntry(
                                moodleId = enrolledCourse.id,
                                classCode = matched.displayName,
                                teamNumber = matched.courseNo,
                                instructors = listOf(matched.courseNo, matched.instructor)
                                    .filterNot { it.isBlank() }
                            )
                        } else {
                            CourseEntry(
                                moodleId = enrolledCourse.id,
                                classCode = classCode,
                                teamNumber = resolved,
                                instructors = listOf(resolved)
                            )
                        }
                    } else {
                        CourseEntry(
                            moodleId = enrolledCourse.id,
                            classCode = classCode,
                            teamNumber = enrolledCourse.id.toString(),
                            instructors = emptyList()
                        )
                    }

                    entry
                }

                // Entries within a term are ordered by classCode using a collator for the default
                // locale.
                TermGroup(
                    term = term?.value,
                    entries = entries.sortedWith(entryComparator)
                )
            }
    }

    suspend fun refreshMemberCourses(userId: Int) {
        // Returns silently when the member list is not yet cached, the own id is unknown, or the
        // target is the current user.
        val snapshot = memberListCache.peekValue() ?: return
        val ownId = snapshot.ownId ?: return
        if (userId == ownId) return

        val ownCourses = apiBundle.loadOwnCourses()
        if (ownCourses.isEmpty()) return

        // Each refresh queries the site's function list again, after own courses have been loaded.
        if (!checkEnrolledSupport()) return
        val loader = getMemberCourses(userId)
        // The reload is always forced and is filtered using this repository, the user id and the
        // own course list.
        loader.loadWithMutex(
            forceRefresh = true,
            filter = EnrolledCourseFilter(this, userId, ownCourses)
        )
    }
}
