package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.network.fetchCourses
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.SemesterCatalog as SemesterProvider

class CourseSyncer2(
    gradeRules: GradeRules,
    network: NetworkClient,
    semesterProvider: SemesterProvider,
    val dataCache: DataCache,
    accountApi: AccountApiRepository,
    courseAddSyncer: CourseAddSyncer,
    preferences: AppPreferences,
    val courseRepository: CourseRepository2,
) {
    val courseSource = SemesterCourseSource(semesterProvider, gradeRules, network, 18.toByte())
    val accountCourses = AccountCourseSource(accountApi)
    val courseLoader = courseAddSyncer::waitingIn
    val syncRunner = CourseSyncLauncher(courseAddSyncer, null, 23.toByte())
    val preferenceReader = PreferenceAccess(preferences, 11.toByte())
    val preferenceWatcher = PreferenceAccess(preferences, 12.toByte())
    val currentTimeMillis: () -> Long = System::currentTimeMillis
    val fetchThrottle = FetchThrottle(20.toByte())

    suspend fun syncSemesters(
        semesterCodes: List<String>,
        accountId: String,
        accountSecret: String,
        signIn: SignIn,
    ): Boolean {
        if (!signIn.isCurrent()) return false
        val now = currentTimeMillis()
        // Claiming semesters under the lock keeps two concurrent calls from both syncing the same
        // code.
        val due = synchronized(fetchThrottle) {
            val bound = fetchThrottle.timestamps
            val lastSynced = bound.value
            // Blank codes are dropped and duplicates removed; sorting fixes the sync order. A last
            // time later than now, from a clock moved back, counts as due. For example, with a
            // last sync at 10:00, a call at 10:30 skips the semester and one at 11:00 syncs it.
            val pending = semesterCodes.filter { it.isNotBlank() }.distinct().sorted().filter { code ->
                val last = lastSynced[code]
                // Skip semesters synced within the last hour.
                last == null || now - last >= 3600000L || now < last
            }
            // Times are stored before syncing, so a semester whose sync fails still waits an hour.
            bound.set(lastSynced + pending.associateWith { now }, signIn)
            pending
        }
        for (code in due) {
            syncSemester(accountId, accountSecret, code, true, signIn)
        }
        return due.isNotEmpty()
    }

    suspend fun syncSemester(
        accountId: String,
        accountSecret: String,
        semesterCode: String,
        currentOnly: Boolean,
        signIn: SignIn,
    ): Boolean {
        if (!signIn.isCurrent()) return true
        val isCurrentSemester =
            semesterCode == (courseSource.semesterProvider as SemesterProvider).currentSemesterCode()
        // In currentOnly mode, only the current semester is synced.
        if (currentOnly && !isCurrentSemester) return true
        val (courses, enrolled) = coroutineScope(
            FetchSemesterCourses(isCurrentSemester, this, accountId, accountSecret, currentOnly, null)
        )
        // A null or empty fetch in currentOnly mode leaves the cache untouched.
        if (currentOnly && courses.isNullOrEmpty()) return true
        val saveResult = if (courses == null) {
            null
        } else {
            dataCache.saveCourses(System.currentTimeMillis(), semesterCode, courses, signIn)
        }
        if (saveResult == CourseSaveSkipped) return true
        val diff = saveResult?.diff()
        // Only enrollments for this semester that have a course number can be matched.
        val enrolledByCourseNo = (enrolled ?: emptyList())
            .filter { course: MoodleEnrolledCourse ->
                course.semesterCode == semesterCode && course.courseNo.isNotEmpty()
            }
            .associateBy { it.courseNo }
        val cachedCourses = dataCache.getCourses(semesterCode)
        val report = dataCache.getScoreReport(accountId)?.report
        val plan = CourseSyncPlanner.plan(courses, report, semesterCode, cachedCourses)
            ?: return courses != null
        val cachedByCourseNo = cachedCourses.associateBy { it.courseNo }
        val merged = coroutineScope(
            MergeSemesterCourses(plan, this, semesterCode, enrolledByCourseNo, cachedByCourseNo, null, 13.toByte())
        )
        val cachedNos = cachedByCourseNo.keys
        // A replacement plan keeps every merged course; otherwise only cached courses or those
        // keepsCourse accepts survive.
        val toSync = if (plan.replacement != null) {
            merged
        } else {
            merged.filter { course: Course ->
                cachedNos.contains(course.courseNo) || CourseSyncPlanner.keepsCourse(course)
            }
        }
        if (toSync.isEmpty()) return true
        // For example, plan numbers [A, B, C] and toSync [A, C] give {B}.
        val removedNos = plan.courseNos.toSet() - toSync.mapTo(LinkedHashSet()) { it.courseNo }
        syncRunner(
            ApplyCourseSync(signIn, this, semesterCode, toSync, plan, diff, currentOnly, removedNos, null)
        )
        return true
    }
}

/** The school's current semester: the catalog's stored selection, which fetchSemesters sets to the semester the school has open. */
private fun SemesterProvider.currentSemesterCode(): String = selectedSemester()

/** The cached courses of one semester (empty when none are cached). */
private suspend fun DataCache.getCourses(semesterCode: String): List<Course> = coursesFor(semesterCode)

/** The cached score report of one account, with when it was cached; null when none is cached. */
private suspend fun DataCache.getScoreReport(accountId: String): DataCache.ScoreReportSnapshot? = loadScoreReport(accountId)

/**
 * Where a semester's courses are read: the course-selection service ([gradeRules], which lists
 * the courses chosen for the current semester), the Moodle enrolments ([network]) and the
 * semester catalog ([semesterProvider]) that names the current semester.
 */
class SemesterCourseSource(
    @JvmField val semesterProvider: SemesterProvider,
    @JvmField val gradeRules: GradeRules,
    @JvmField val network: NetworkClient,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
)

/** The account API as the course sync holds it. */
class AccountCourseSource(@JvmField val accountApi: AccountApiRepository)

/** The app preferences as the course sync reads ([kind] 11) and watches ([kind] 12) them. */
class PreferenceAccess(@JvmField val preferences: AppPreferences, @JvmField val kind: Byte)

/** The course ids the user added for [semester] that wait in the add syncer's store. */
suspend fun CourseAddSyncer.waitingIn(semester: String) = loadIdsFor(semester)

/**
 * Runs a course-sync step under the add syncer's lock, so applying a semester's courses and the
 * add syncer's own uploads never interleave.
 */
class CourseSyncLauncher(
    private val courseAddSyncer: CourseAddSyncer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (suspend () -> Unit) -> Unit {
    override suspend fun invoke(block: suspend () -> Unit) {
        courseAddSyncer.runLocked { block() }
    }
}

/**
 * Reads one semester's courses: the course-selection list (only the current semester has one)
 * and the Moodle enrolments, side by side. Either is null when it could not be read; the
 * enrolments are not read in currentOnly mode for another semester.
 */
class FetchSemesterCourses(
    private val isCurrentSemester: Boolean,
    private val syncer: CourseSyncer2,
    private val accountId: String,
    private val accountSecret: String,
    private val currentOnly: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<List<Course>?, List<MoodleEnrolledCourse>?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<List<Course>?, List<MoodleEnrolledCourse>?> {
        val source = syncer.courseSource
        val signIn = source.network.requestHandler.school.current
        val chosen = scope.async {
            if (!isCurrentSemester) {
                null
            } else {
                try {
                    source.gradeRules.fetchCourseList(accountId, accountSecret, signIn)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logFailure(e, "course list fetch failed: ", "CourseSyncer")
                    null
                }
            }
        }
        val enrolled = scope.async {
            if (currentOnly && !isCurrentSemester) {
                null
            } else {
                try {
                    source.network.fetchCourses()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logFailure(e, "Moodle enrolment fetch failed: ", "CourseSyncer")
                    null
                }
            }
        }
        return chosen.await() to enrolled.await()
    }
}

/** What storing a semester's fetched roster gave. */
sealed class CourseSaveResult {
    /** The course numbers added to and dropped from the roster; null when nothing was stored. */
    open fun diff(): RosterDiff? = null
}

/** The roster was not stored: the sign-in it was read for has ended. */
object CourseSaveSkipped : CourseSaveResult()

/** The roster was stored; [previous] was the one stored before. */
class CourseRosterSaved(private val previous: List<String>, private val current: List<String>) : CourseSaveResult() {
    override fun diff(): RosterDiff = RosterDiff(current - previous.toSet(), previous - current.toSet())
}

/** The course numbers that came into and went out of a semester's roster. */
data class RosterDiff(val added: List<String>, val dropped: List<String>)

/**
 * Stores the course numbers of a roster just read for [semesterCode] as the semester's known
 * roster (the one read at [fetchedAt]), while [signIn] is current.
 */
private suspend fun DataCache.saveCourses(
    @Suppress("UNUSED_PARAMETER") fetchedAt: Long,
    semesterCode: String,
    courses: List<Course>,
    signIn: SignIn,
): CourseSaveResult {
    if (!signIn.isCurrent()) return CourseSaveSkipped
    val previous = loadServerKnownNos()[semesterCode].orEmpty()
    val current = courses.map { it.courseNo }
    recordSelectionRoster(semesterCode, current)
    return CourseRosterSaved(previous, current)
}

/**
 * Which courses a semester should hold: the course-selection list when one was read (it
 * replaces the semester's courses), else the semester's courses on the score report.
 */
class CoursePlan(
    @JvmField val replacement: List<Course>?,
    @JvmField val grades: List<CourseGrade>,
) {
    /** The planned course numbers, in order. */
    val courseNos: List<String> = replacement?.map { it.courseNo } ?: grades.map { it.code }
}

object CourseSyncPlanner {
    /** The plan for [semesterCode]; null when neither a course list nor report entries exist. */
    fun plan(
        courses: List<Course>?,
        report: ScoreReport?,
        semesterCode: String,
        @Suppress("UNUSED_PARAMETER") cached: List<Course>,
    ): CoursePlan? {
        if (courses != null) return CoursePlan(courses, emptyList())
        val grades = report?.courses.orEmpty().filter { it.term == semesterCode }
        if (grades.isEmpty()) return null
        return CoursePlan(null, grades)
    }

    /** A course known only from the score report is added when it has class times to show. */
    fun keepsCourse(course: Course): Boolean = course.schedule.isNotEmpty()
}

/**
 * The planned courses of a semester merged with what is known of each: the course-selection
 * entry or the cached course (else one made from the score report), with the user's own
 * colour, name and manual flag kept from the cache and the Moodle ids of the enrolment.
 */
class MergeSemesterCourses(
    private val plan: CoursePlan,
    @Suppress("UNUSED_PARAMETER") syncer: CourseSyncer2,
    @Suppress("UNUSED_PARAMETER") semesterCode: String,
    private val enrolledByCourseNo: Map<String, MoodleEnrolledCourse>,
    private val cachedByCourseNo: Map<String, Course>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> List<Course> {
    override suspend fun invoke(scope: CoroutineScope): List<Course> {
        val fetchedByNo = plan.replacement.orEmpty().associateBy { it.courseNo }
        val gradeByNo = plan.grades.associateBy { it.code }
        return plan.courseNos.distinct().mapNotNull { courseNo ->
            val cached = cachedByCourseNo[courseNo]
            val base = fetchedByNo[courseNo] ?: cached ?: gradeByNo[courseNo]?.let { grade ->
                Course(
                    grade.code, grade.name, null, grade.credits ?: 0f, null, 0, 0, null, null,
                    null, null, null, false, null, grade.geDimension, null, null, null,
                )
            } ?: return@mapNotNull null
            val enrolled = enrolledByCourseNo[courseNo]
            base.copy(
                moodleIdNumber = enrolled?.idnumber ?: base.moodleIdNumber ?: cached?.moodleIdNumber,
                moodleNumericCourseId = enrolled?.id ?: base.moodleNumericCourseId ?: cached?.moodleNumericCourseId,
                customColorHex = cached?.customColorHex ?: base.customColorHex,
                customCourseName = cached?.customCourseName ?: base.customCourseName,
                isManual = cached?.isManual ?: base.isManual,
            )
        }
    }
}

/**
 * Applies a semester's synced courses for [signIn]: the courses the user added by hand stay,
 * the synced ones replace the rest, a course the user removed on this device (the semester's
 * keys in deleted_courses.json) is not written back, and the planned courses left out
 * ([removedNos]) are remembered as dropped for the semester. Nothing is written once the sign-in
 * has ended.
 */
class ApplyCourseSync(
    private val signIn: SignIn,
    private val syncer: CourseSyncer2,
    private val semesterCode: String,
    private val toSync: List<Course>,
    @Suppress("UNUSED_PARAMETER") plan: CoursePlan,
    @Suppress("UNUSED_PARAMETER") diff: RosterDiff?,
    @Suppress("UNUSED_PARAMETER") currentOnly: Boolean,
    private val removedNos: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!signIn.isCurrent()) return
        val cache = syncer.dataCache
        val syncedNos = toSync.mapTo(HashSet()) { it.courseNo }
        val manual = cache.coursesFor(semesterCode).filter { it.isManual && it.courseNo !in syncedNos }
        val removedHere = ScopedStringSets.keysForScope(semesterCode, cache.loadDeletedCourseNos().toSet())
        cache.saveCourses(semesterCode, (toSync + manual).filter { it.courseNo !in removedHere }, signIn)
        if (removedNos.isNotEmpty() && signIn.isCurrent()) {
            val dropped = cache.loadSelectionDroppedNos().toMutableMap()
            dropped[semesterCode] = (dropped[semesterCode].orEmpty() + removedNos).distinct()
            cache.saveJson(dropped as Map<String, List<String>>, "selection_dropped.json")
        }
    }
}
