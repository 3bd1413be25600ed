package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.cache.listSemesters
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.CreditType
import org.landevia.app.tigerduck.data.model.GradeStatus
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.time.AcademicTerm

/*
 * What the demo account's loader (DemoAccountLoader) reads and writes through the app's own
 * stores: the app language, the course cache's keys and files, the library account's stored name
 * and QR content, and the course-change payload.
 */

/** The app's chosen language as the demo payload and the course groups use it. */
object AppLanguages {
    /** The locale of the chosen language tag; null to follow the system (no tag, or no language in it). */
    @JvmStatic
    fun localeFor(tag: String?): Locale? =
        tag?.takeIf { it.isNotBlank() }?.let { Locale.forLanguageTag(it) }?.takeIf { it.language.isNotEmpty() }

    /** "zh" when the chosen language (else the device's) is Chinese, "en" for every other one. */
    @JvmStatic
    fun codeFor(tag: String?): String = if ((localeFor(tag) ?: Locale.getDefault()).language == "zh") "zh" else "en"
}

/** The keys of the cached Moodle course ids (moodle_course_ids.json): a Moodle id number, normalized. */
object KeyCodec {
    @JvmStatic
    fun encode(key: String): String = normalizeCourseCode(key)
}

/** The part of the term: '1', '2' or 'H' (the code's last character). */
val AcademicTerm.part: Char get() = value.last()

/** The current term by the calendar month (AcademicTermHelper.currentSemester). */
fun DataCache.currentTerm(): String = AcademicTermHelper.currentSemester()

/** Writes [value] as JSON to [filename] (DataCache.saveJson) unless [signIn] has ended. */
suspend fun <T> DataCache.save(value: T, filename: String, signIn: SignIn) {
    if (signIn.isCurrent()) saveJson(value, filename)
}

/** The Moodle course ids the user is enrolled in (moodle_enrolled_course_ids.json); empty when none are cached. */
suspend fun DataCache.loadEnrolledCourseIds(): List<Int> = withContext(Dispatchers.IO) {
    runCatching {
        val file = File(cacheDir, "moodle_enrolled_course_ids.json")
        if (!file.exists()) return@runCatching null
        gson.fromJson<List<Int>>(file.readText(), object : TypeToken<List<Int>>() {}.type)
    }.getOrNull().orEmpty()
}

/** Replaces the cached assignments (assignments.json, what loadAssignments reads) unless [signIn] has ended. */
suspend fun DataCache.saveAssignments(assignments: List<Assignment>, signIn: SignIn) =
    save(assignments, "assignments.json", signIn)

/** The score report file of a student ("score_<id>.json", where DataCache.loadScoreReport reads it). */
fun DataCache.Companion.scoreReportFile(studentId: String): String = "score_$studentId.json"

/** The cached courses by the term they are cached under (the course files of listSemesters). */
suspend fun DataCache.loadCourseGroups(): Map<String, List<Course>> =
    listSemesters().distinct().associateWith { coursesFor(it) }

/** Stores [courses] as the courses of [term] unless [signIn] has ended. */
suspend fun DataCache.saveCourseGroups(term: String, courses: List<Course>, signIn: SignIn) =
    saveCourses(term, courses, signIn)

/** Merging a new course list into the cached course groups. */
object GroupMappings {
    /**
     * The current term's course list after adding [courses]: the given courses, then the current
     * term's cached courses whose course number is not among them. [language] is the payload
     * language the given courses' names are in.
     */
    @JvmStatic
    fun merge(courses: List<Course>, knownGroups: Map<String, List<Course>>, language: String): List<Course> {
        val numbers = courses.mapTo(HashSet()) { it.courseNo }
        val known = knownGroups[AcademicTermHelper.currentSemester()].orEmpty()
        return courses + known.filter { it.courseNo !in numbers }
    }
}

/**
 * A graded course whose status is read from its score and remark text, as the score report page's
 * parser (ScoreReportFetcher2) reads it.
 */
fun CourseGrade(
    number: Int?, term: String, code: String, name: String, credits: Float?,
    creditType: CreditType, score: String, remark: String,
): CourseGrade = CourseGrade(number, term, code, name, credits, creditType, score, gradeStatusOf(score, remark), remark)

/** The status a score and remark give (ScoreReportFetcher2's order: withdrawal, exemption, pending, pass/fail, none). */
fun gradeStatusOf(score: String, remark: String): GradeStatus {
    val trimmedScore = score.trim()
    val trimmedRemark = remark.trim()
    return when {
        "\u4e8c\u6b21\u9000\u9078" in trimmedScore || "\u4e8c\u6b21\u9000\u9078" in trimmedRemark -> GradeStatus.WITHDREW
        "\u62b5\u514d" in trimmedRemark -> GradeStatus.EXEMPTED
        "\u6210\u7e3e\u672a\u5230" in trimmedScore -> GradeStatus.PENDING
        trimmedScore == "\u901a\u904e" || trimmedScore == "\u4e0d\u901a\u904e" -> GradeStatus.PASS_FAIL_GRADED
        trimmedScore.isEmpty() -> GradeStatus.UNKNOWN
        else -> GradeStatus.GRADED
    }
}

/** The library account's stored name ("library_username"); null or blank removes it. */
var LibraryPrefs.username: String?
    get() = getPrefs().getString("library_username", null)
    set(value) = setUsername(value)

/** The library account's QR content ("library_qr_content"); null or blank removes it. */
var LibraryPrefs.qrContent: String?
    get() = getPrefs().getString("library_qr_content", null)
    set(value) = setQrContent(value)

/** An editor of the lazily opened preferences (LibraryPrefs.prefs). */
fun pi9.edit(): SharedPreferences.Editor = (value as SharedPreferences).edit()

/** The demo account's schedule changes: the course-change payload the demo data store keeps. */
typealias ServiceSource = CourseChangesRepository

/** Takes a course-change payload (JSON text) as the current course changes. */
fun CourseChangesRepository.importScheduleChanges(json: String) = applyPayload(json)

/**
 * Imports the demo's class timetables as the owner's imported tables: each schedule ("id",
 * "studentId", "nickname", "courses") becomes an imported person with that one [term], imported at
 * [now] and placed in the rotation. [guard] runs the write only while it still applies.
 */
fun ImportedClassTableRepository.importClassCourses(
    term: String,
    schedules: List<JsonObject>,
    now: Instant,
    guard: (() -> Unit) -> Unit,
) {
    val gson = Gson()
    val people = schedules.mapNotNull { schedule ->
        val id = schedule.get("id")?.takeIf { it.isJsonPrimitive }?.asString ?: return@mapNotNull null
        val nickname = schedule.get("nickname")?.takeIf { it.isJsonPrimitive }?.asString ?: return@mapNotNull null
        val studentId = schedule.get("studentId")?.takeIf { it.isJsonPrimitive }?.asString
        // Read the way the repository reads its stored terms: the code and the course list.
        val termJson = JsonObject().apply {
            addProperty("termsAgo", 0)
            addProperty("code", term)
            add("courses", schedule.get("courses")?.takeIf { it.isJsonArray } ?: JsonArray())
        }
        ImportedPerson(id, studentId, nickname, now, null, listOf(gson.fromJson(termJson, Term::class.java)), ReminderSetting.ROTATION)
    }
    // The store reads the written tables back, so a store already loaded shows them at once.
    guard { saveImportedTables(owner, people); restoreFromFile() }
}
