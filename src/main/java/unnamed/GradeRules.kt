package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.network.CourseServiceError
import org.landevia.app.tigerduck.network.LoginCheck
import org.landevia.app.tigerduck.network.SchoolHosts
import org.landevia.app.tigerduck.network.ScoreReportFetcher2
import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.ConcurrentHashMap

/**
 * The course-selection session service: signs in to the course-selection site through the SSO
 * client, reads the student's chosen course list and the score report, and names the current
 * semester. It also holds the grading rules (course-code patterns and the letter-grade scale)
 * and serves as the syllabus service, whose detail requests go out on the same client.
 */
class GradeRules(
    private val context: Context,
    private val sessions: SchoolSession,
    val loginClient: SsoLoginClient,
    private val dataCache: DataCache,
    private val prefs: AppPreferences,
    private val calendar: AcademicCalendarRepository,
    private val signInCoordinator: SignInCoordinator,
    private val scope: CoroutineScope,
) {
    /** The course-selection site, the base the SSO login goes through (the session client applies the host setting). */
    val account: String = COURSE_SELECTION_BASE

    /** The page that lists the student's chosen courses. */
    @JvmField val url: String = COURSE_SELECTION_BASE + "ChooseList/D01/D01"

    /** The session holder whose client carries the SSO cookies. */
    @JvmField val http: SchoolSession = sessions

    /** The syllabus service is this service; its requests go out on the session's client. */
    val network: GradeRules get() = this
    val httpClient: HttpClientWrapper get() = sessions.client

    /** Course lists already read, per student, cleared under [Cache.lock]. */
    val cache = Cache()

    /** Lets one request per student run at a time. */
    val requestGate = RequestGate()

    /** The course query service, over the session's client; its lookups kept in the cache's course_lookups.json. */
    val courseSearchRepository = CourseSearchRepository(
        sessions.client.client, dataCache.gson, File(dataCache.cacheDir, "course_lookups.json"), prefs,
    )

    private val stored = context.getSharedPreferences("grade_rules", Context.MODE_PRIVATE)
    private val passwords = ConcurrentHashMap<String, String>()

    /** The semester code ("1141") of today: the academic calendar's term, else the month rule. */
    fun currentSemester(): String =
        AcademicTermHelper.semesterFor(calendar.currentState, LocalDate.now(SCHOOL_ZONE))

    /** The term the class table shows as current: the current semester. */
    fun currentTerm(): String = currentSemester()

    fun currentStudentId(): String? = stored.getString(KEY_STUDENT_ID, null)

    private fun remember(studentId: String, password: String?) {
        if (password != null) passwords[studentId] = password
        if (stored.getString(KEY_STUDENT_ID, null) != studentId) {
            stored.edit().putString(KEY_STUDENT_ID, studentId).apply()
        }
    }

    /**
     * Signs in and reads the chosen-course page. Each table row whose first cell is a course
     * code becomes a course: code, name (the next cell) and the first number after it as credits,
     * with its meeting times and rooms from the course query service ([resolveCourses]).
     * A page served from the SSO host means the login did not hold; an error answer (the site
     * down) lists no courses and fails the fetch.
     */
    suspend fun fetchCourseList(username: String, password: String, signIn: SignIn): List<Course> {
        if (!signIn.isCurrent()) return emptyList()
        LoginCheck(this, username, password).check()
        val html = withContext(Dispatchers.IO) {
            HttpCall(sessions.client, Request.Builder().url(url).get().build()).execute().use { response ->
                if (response.response.request.url.host.contains(SSO_HOST)) throw CourseServiceError.NotAuthenticated()
                if (!response.isSuccessful) throw IOException("course selection HTTP " + response.response.code)
                response.body.string()
            }
        }
        remember(username, password)
        val courses = resolveCourses(currentSemester(), parseCourseList(html))
        synchronized(cache.lock) { cache.entries[username] = courses }
        return courses
    }

    /**
     * [courses] of [semester] as the course query service has them (times, rooms, teacher), each
     * looked up by its course number ([lookupCourse]); a course it does not find, or a lookup that
     * fails, stays as given.
     */
    suspend fun resolveCourses(semester: String, courses: List<Course>): List<Course> {
        val resolved = ArrayList<Course>(courses.size)
        for (course in courses) {
            resolved.add(lookupCourse(semester, course.courseNo, LinkedHashMap()) ?: course)
        }
        return resolved
    }

    /**
     * The score report of [username]. The SSO session of a course-list fetch is reused; the
     * password remembered from that fetch signs in again when the session has lapsed.
     */
    suspend fun fetchScoreReport(username: String): ScoreReport {
        val password = passwords[username] ?: ""
        val report = ScoreReportFetcher2(sessions, loginClient).fetchScoreReport(username, password)
        remember(username, null)
        return report
    }

    /**
     * Signs in to the course-selection site. Unless [force] is set, a session still marked valid
     * is kept without a new login.
     */
    suspend fun signIn(username: String, password: String, force: Boolean = false): Boolean {
        if (!force && sessions.isSessionValid()) return true
        val ok = loginClient.tryLogin(username, password, account)
        if (ok) remember(username, password)
        return ok
    }

    /** A small per-key cache; [load] runs the loader once per key until [entries] is cleared. */
    class Cache {
        @JvmField val lock = Any()
        @JvmField val entries = LinkedHashMap<String, Any?>()

        @Suppress("UNCHECKED_CAST")
        suspend fun load(key: String, loader: Any): Any? {
            synchronized(lock) { if (entries.containsKey(key)) return entries[key] }
            val value = (loader as suspend () -> Any?).invoke()
            synchronized(lock) { entries[key] = value }
            return value
        }
    }

    /** One mutex per key: requests for the same student run one after another. */
    class RequestGate {
        private val locks = ConcurrentHashMap<String, Mutex>()

        suspend fun <T> run(key: String, block: suspend () -> T): T =
            locks.getOrPut(key) { Mutex() }.withLock { block() }
    }

    /** A letter-grade scale: grade text to grade points. */
    class Scale(private val points: Map<String, Float>) {
        fun lookup(grade: String): Float? = points[grade.trim().uppercase()]
    }

    companion object {
        private const val COURSE_SELECTION_BASE = "https://courseselection.landevia.edu.tw/"
        private const val SSO_HOST = "ssoam2.landevia.edu.tw"
        private const val KEY_STUDENT_ID = "student_id"
        private val SCHOOL_ZONE: ZoneId = ZoneId.of("Asia/Taipei")

        /** [signIn] called from a coroutine frame; bit 4 of [mask] leaves force at its default. */
        @JvmStatic
        fun callWithDefaults(
            rules: GradeRules, username: String?, password: String?, force: Boolean,
            continuation: Continuation<Any?>, mask: Int,
        ): Any? {
            val forced = if (mask and 4 != 0) false else force
            val call: suspend () -> Any? = { rules.signIn(username.orEmpty(), password.orEmpty(), forced) }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }

        /**
         * A course code on the course-selection pages, e.g. "CS1234567" or "3EE123456": its
         * subject prefix, then the rest (the share-code decoder splits codes by the two groups).
         */
        @JvmField val COURSE_CODE_PATTERN = Regex("(3?[A-Z]{2})([A-Z0-9]{6,7})")

        /** A nine-character course number. */
        @JvmField val courseNoPattern = Regex("[A-Z]{2}[A-Z0-9]{7}")

        /** The 4.3 letter-grade scale. */
        @JvmField val DEFAULT = Scale(
            mapOf(
                "A+" to 4.3f, "A" to 4.0f, "A-" to 3.7f,
                "B+" to 3.3f, "B" to 3.0f, "B-" to 2.7f,
                "C+" to 2.3f, "C" to 2.0f, "C-" to 1.7f,
                "D" to 1.0f, "E" to 0f, "F" to 0f, "X" to 0f,
            )
        )

        /** A grade as points: a letter grade on [DEFAULT], else a number; null for anything else. */
        @JvmStatic
        fun parse(gradeText: String): Float? = DEFAULT.lookup(gradeText) ?: gradeText.trim().toFloatOrNull()

        /** Adds the course numbers of [course] to [list], once each, and returns the list. */
        @JvmStatic
        fun withCourse(list: MutableList<Any?>, course: MoodleEnrolledCourse): MutableList<Any?> {
            for (no in course.courseNos) if (no !in list) list.add(no)
            return list
        }

        private val cellPattern = Regex("<td[^>]*>(.*?)</td>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
        private val rowPattern = Regex("<tr[^>]*>(.*?)</tr>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))

        internal fun parseCourseList(html: String): List<Course> {
            val seen = HashSet<String>()
            return rowPattern.findAll(html).mapNotNull { row ->
                val cells = cellPattern.findAll(row.groupValues[1])
                    .map { it.groupValues[1].replace(Regex("<[^>]+>"), "").replace("&nbsp;", " ").trim() }
                    .toList()
                val code = cells.firstOrNull()?.uppercase() ?: return@mapNotNull null
                if (!COURSE_CODE_PATTERN.matches(code) || !seen.add(code)) return@mapNotNull null
                val name = cells.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: code
                val credits = cells.drop(2).firstNotNullOfOrNull { it.toFloatOrNull() } ?: 0f
                Course(
                    code, name, null, credits, null, 0, 0, null, null, null, null, null,
                    false, null, null, null, null, null,
                )
            }.toList()
        }
    }
}

/** The syllabus service is the grade-rules session service. */
typealias SyllabusService = GradeRules
