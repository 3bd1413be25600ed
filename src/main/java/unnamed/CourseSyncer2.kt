package unnamed

import kotlinx.coroutines.coroutineScope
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
    val currentTimeMillis: () -> Long = CurrentTimeMillis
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
