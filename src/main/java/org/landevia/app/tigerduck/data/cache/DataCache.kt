package org.landevia.app.tigerduck.data.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Date
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import org.landevia.app.tigerduck.shared.Course

// File I/O runs on Dispatchers.IO. Access to the cache directory and to the user-data
// directory is serialized by one Mutex each.
class DataCache(
    val cacheDir: File,
    val userDataDir: File,
    val gson: Gson
) {
    data class CourseLookupEntry(val results: List<CourseSearchResult>, val cachedAt: Long)
    /**
     * Fields are nullable because Gson can produce a snapshot with either field missing.
     */
    data class ScoreReportSnapshot(val report: ScoreReport?, val cachedAt: Date?)

    companion object {
        internal fun <T> parseJsonIfContains(
            json: String,
            requireContent: String?,
            gson: Gson,
            type: Type
        ): T? {
            // The substring check skips parsing files that can't hold the expected shape. Any
            // parse exception yields null, so a corrupt file looks the same as a missing one.
            if (requireContent != null && !json.contains(requireContent)) return null
            return try {
                gson.fromJson<T>(json, type)
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Gson can leave Kotlin non-null fields null, so rows are checked here before use.
         */
        internal fun usableRows(rows: List<Course>): List<Course> =
            rows.filter { it.courseNo != null && it.courseName != null }
    }

    private val mutex = Mutex()

    private val userDataMutex = Mutex()

    /** Counts the course add-backs noted so far; a course sync's fetch point reads it. */
    private val addsBackCount = java.util.concurrent.atomic.AtomicLong()

    /** The foreground course syncs under way; each run removes its own when it ends. */
    val activeSyncs: MutableSet<CourseSync> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The background course syncs under way; each run removes its own when it ends. */
    val courseSyncs: MutableSet<CourseSync> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Starts a foreground course sync, stamped now and registered in [activeSyncs]. */
    fun currentSync(): CourseSync =
        CourseSync(System.currentTimeMillis(), addsBackCount::get).also { activeSyncs.add(it) }

    /** Starts a background course sync, stamped now and registered in [courseSyncs]. */
    fun currentCourseSync(): CourseSync =
        CourseSync(System.currentTimeMillis(), addsBackCount::get).also { courseSyncs.add(it) }

    /**
     * Called after a write or a clear changed the cached or the user's data, outside the locks (the
     * app start sets it, so that what shows this data outside the app follows it).
     */
    @JvmField
    var onCachesChanged: (() -> Unit)? = null

    /**
     * Per-instance and in memory only.
     */
    private var legacyAbsorbed = false

    // ─── Filename converters ──────────────────────────────────────────────────────

    private fun courseCacheFileName(studentId: String): String = "courses_$studentId.json"
    private fun scoreReportFileName(studentId: String): String = "score_$studentId.json"

    private fun currentStudentId(): String = ""

    // Moves the old global courses.json into the per-user file once.
    private suspend fun absorbLegacyCourseCache() {
        // This is read outside the lock; a second caller that gets past it finds the legacy file
        // already gone and does nothing more.
        if (legacyAbsorbed) return
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val legacy = File(cacheDir, "courses.json")
                if (legacy.exists()) {
                    val perUserFile = File(cacheDir, courseCacheFileName(currentStudentId()))
                    try {
                        // An existing per-user file wins; the legacy file is still deleted so it
                        // is not absorbed again later.
                        if (!perUserFile.exists()) {
                            legacy.copyTo(perUserFile)
                        }
                        legacy.delete()
                    } catch (_: Throwable) {
                        // leave legacy in place
                    }
                }
                // Set even when the copy or delete failed, so each instance tries only once; the
                // flag is not persisted.
                legacyAbsorbed = true
            }
        }
    }

    // ─── Score Report (per-user, keyed in-filename) ───────────────────────────────

    suspend fun loadScoreReport(studentId: String): ScoreReportSnapshot? {
        val type = object : TypeToken<ScoreReportSnapshot>() {}.type
        return load<ScoreReportSnapshot>(type, scoreReportFileName(studentId))
    }

    suspend fun saveScoreReport(report: ScoreReport, cachedAt: Date, studentId: String) =
        save(scoreReportFileName(studentId), ScoreReportSnapshot(report, cachedAt))

    suspend fun invalidateScoreReport(studentId: String) {
        mutex.withLock {
            withContext(Dispatchers.IO) {
                try {
                    // File.delete returns false for a missing file instead of throwing.
                    File(cacheDir, scoreReportFileName(studentId)).delete()
                } catch (_: Throwable) {
                }
            }
        }
    }

    // ─── Generic cache load/save ──────────────────────────────────────────────────

    private suspend fun <T> load(type: Type, filename: String, requireContent: String? = null): T? =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                try {
                    val file = File(cacheDir, filename)
                    // A missing file, a read error, a parse failure and a failed requireContent
                    // check all give null.
                    if (!file.exists()) return@withContext null
                    val json = file.readText()
                    parseJsonIfContains<T>(json, requireContent, gson, type)
                } catch (_: Exception) { null }
            }
        }

    // Reads from the user-data directory.
    internal suspend fun <T> loadFromUserData(
        type: Type,
        filename: String,
        requireContent: String? = null
    ): T? = userDataMutex.withLock {
        withContext(Dispatchers.IO) {
            try {
                val file = File(userDataDir, filename)
                if (!file.exists()) return@withContext null
                val json = file.readText()
                parseJsonIfContains<T>(json, requireContent, gson, type)
            } catch (_: Exception) { null }
        }
    }

    private suspend fun <T> save(filename: String, value: T) {
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val file = File(cacheDir, filename)
                writeCacheFile(file, gson.toJson(value))
            }
        }
        onCachesChanged?.invoke()
    }

    private suspend fun <T> saveToUserData(filename: String, value: T) {
        userDataMutex.withLock {
            withContext(Dispatchers.IO) {
                val file = File(userDataDir, filename)
                writeCacheFile(file, gson.toJson(value))
            }
        }
        onCachesChanged?.invoke()
    }

    // ─── Course cache (per-user) ──────────────────────────────────────────────────

    suspend fun loadCourses(forStudentId: String? = null): List<Course>? {
        absorbLegacyCourseCache()
        val sid = forStudentId ?: currentStudentId()
        val type = object : TypeToken<List<Course>>() {}.type
        // An empty list serializes to "[]", which lacks "courseNo", so an empty saved list loads
        // as null rather than an empty list.
        val rows = load<List<Course>>(type, courseCacheFileName(sid), "\"courseNo\"") ?: return null
        val clean = usableRows(rows)
        // A file whose rows all lack courseNo or courseName is deleted and reported as absent; a
        // partly usable file keeps only its usable rows.
        if (rows.isNotEmpty() && clean.isEmpty()) {
            withContext(Dispatchers.IO) {
                File(cacheDir, courseCacheFileName(sid)).delete()
            }
            return null
        }
        return clean
    }

    suspend fun saveCourses(courses: List<Course>, forStudentId: String? = null) {
        absorbLegacyCourseCache()
        val sid = forStudentId ?: currentStudentId()
        save(courseCacheFileName(sid), courses)
    }

    // ─── Semester reset timestamp ─────────────────────────────────────────────────

    suspend fun loadSemesterResetAt(): Map<String, Long> {
        val type = object : TypeToken<Map<String, Long>>() {}.type
        return loadFromUserData<Map<String, Long>>(type, "semester_reset_at.json") ?: emptyMap()
    }

    /**
     * kotlinx Mutex is not reentrant, so this can't be wrapped in userDataMutex.withLock around
     * loadSemesterResetAt. The read and the write take the lock separately. Example: {"A"=1} plus
     * ("B",2) saves {"A"=1,"B"=2}.
     */
    suspend fun saveSemesterResetAt(studentId: String, epoch: Long) =
        saveToUserData("semester_reset_at.json", loadSemesterResetAt() + (studentId to epoch))

    /**
     * Removing an id that isn't present saves the map unchanged.
     */
    suspend fun clearSemesterResetAt(studentId: String) =
        saveToUserData("semester_reset_at.json", loadSemesterResetAt() - studentId)

    // ─── User-data caches ─────────────────────────────────────────────────────────

    suspend fun loadAssignments(): List<Assignment> {
        val type = object : TypeToken<List<Assignment>>() {}.type
        return load<List<Assignment>>(type, "assignments.json") ?: emptyList()
    }

    suspend fun loadCalendarEvents(): List<CalendarEvent> {
        val type = object : TypeToken<List<CalendarEvent>>() {}.type
        return load<List<CalendarEvent>>(type, "calendar_events.json") ?: emptyList()
    }

    suspend fun loadCourseLookups(): Map<String, CourseLookupEntry> {
        val type = object : TypeToken<Map<String, CourseLookupEntry>>() {}.type
        return load<Map<String, CourseLookupEntry>>(type, "course_lookups.json") ?: emptyMap()
    }

    suspend fun loadMoodleCourseIds(): Map<String, Int> {
        val type = object : TypeToken<Map<String, Int>>() {}.type
        return load<Map<String, Int>>(type, "moodle_course_ids.json") ?: emptyMap()
    }

    suspend fun loadIgnoredAssignments(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return loadFromUserData<List<String>>(type, "ignored_assignments.json") ?: emptyList()
    }

    suspend fun loadMarkedCompletedAssignments(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return loadFromUserData<List<String>>(type, "marked_completed_assignments.json") ?: emptyList()
    }

    suspend fun loadCourseCustomNames(): Map<String, Map<String, String>> {
        val type = object : TypeToken<Map<String, Map<String, String>>>() {}.type
        return loadFromUserData<Map<String, Map<String, String>>>(type, "course_custom_names.json") ?: emptyMap()
    }

    suspend fun loadDeletedCourseNos(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return loadFromUserData<List<String>>(type, "deleted_courses.json") ?: emptyList()
    }

    // Dropped course numbers per semester.
    suspend fun loadSelectionDroppedNos(): Map<String, List<String>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return loadFromUserData<Map<String, List<String>>>(type, "selection_dropped.json") ?: emptyMap()
    }

    // Baseline roster of known course numbers per semester.
    suspend fun loadServerKnownNos(): Map<String, List<String>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return loadFromUserData<Map<String, List<String>>>(type, "server_known_courses.json") ?: emptyMap()
    }

    // Stores the course numbers seen for one semester.
    suspend fun recordSelectionRoster(semester: String, courseNos: List<String>) {
        val current = loadServerKnownNos().toMutableMap()
        // Replaces that semester's whole list; other semesters are kept.
        current[semester] = courseNos
        saveToUserData("server_known_courses.json", current)
    }

    // Skipped dates per course, keyed by courseNo.
    suspend fun loadSkippedDates(): Map<String, List<String>> {
        val type = object : TypeToken<Map<String, List<String>>>() {}.type
        return loadFromUserData<Map<String, List<String>>>(type, "skipped_dates.json") ?: emptyMap()
    }

    // Persists any legacy manual_courses data into user data.
    suspend fun migrateManualCoursesToUserData(loadedCourses: List<Course>?) {
        val type = object : TypeToken<List<Course>>() {}.type
        // Proceeds only if manual_courses.json exists and parses; the file's contents are not
        // used, and loadedCourses is what gets written.
        load<List<Course>>(type, "manual_courses.json") ?: return
        val current = loadedCourses ?: return
        saveToUserData("courses.json", current)
    }

    // ─── Clear operations ─────────────────────────────────────────────────────────

    suspend fun clearAllUserData() {
        // The two locks are taken one after the other, not nested, so the cache and user-data
        // deletions are two separate critical sections.
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val cacheFiles = listOf("courses.json", "assignments.json", "calendar_events.json", "course_lookups.json", "moodle_course_ids.json", "cloud_course_nos.json")
                cacheFiles.forEach { filename ->
                    try {
                        File(cacheDir, filename).delete()
                    } catch (_: Throwable) {
                    }
                }
                try {
                    // Removes every per-user course file, not only the current student's.
                    cacheDir.listFiles { _, name -> name.startsWith("courses_") && name.endsWith(".json") }
                        ?.forEach { it.delete() }
                } catch (_: Throwable) {
                }
                runCatching {
                    cacheDir.listFiles { _, name -> name.startsWith("score_") && name.endsWith(".json") }
                        ?.forEach { it.delete() }
                }
            }
        }
        userDataMutex.withLock {
            withContext(Dispatchers.IO) {
                val userFiles = listOf(
                    "skipped_dates.json", "ignored_assignments.json", "marked_completed_assignments.json",
                    "deleted_courses.json", "course_custom_names.json", "selection_dropped.json",
                    "server_known_courses.json", "semester_reset_at.json", "completed_course_keys.json", "hidden_course_keys.json"
                )
                userFiles.forEach { filename ->
                    try {
                        File(userDataDir, filename).delete()
                    } catch (_: Throwable) {
                    }
                }
                runCatching {
                    userDataDir.listFiles { _, name -> name.startsWith("manual_courses_") && name.endsWith(".json") }
                        ?.forEach { it.delete() }
                }
            }
        }
        onCachesChanged?.invoke()
    }

    suspend fun clearEverything() {
        // Lock order is mutex, then userDataMutex. Any other code that holds both must take them
        // in this order, or the two can deadlock.
        mutex.withLock {
            userDataMutex.withLock {
                withContext(Dispatchers.IO) {
                    val dirs = listOf(cacheDir, userDataDir)
                    dirs.forEach { dir ->
                        dir.listFiles()?.forEach { file ->
                            try {
                                // Deletes everything in both directories, including files that
                                // appear in neither list above.
                                file.deleteRecursively()
                            } catch (_: Throwable) {
                            }
                        }
                    }
                }
            }
        }
        onCachesChanged?.invoke()
    }

    // ─── Internal helpers ─────────────────────────────────────────────────────────

    // Atomic on POSIX: both paths must be on the same filesystem.
    private fun writeCacheFile(file: File, content: String) {
        // The temp file sits in the same directory, so the move stays on one filesystem.
        // ATOMIC_MOVE throws if the platform can't rename atomically, and save() lets that
        // exception reach the caller, so readers never see a half-written file.
        val tmp = File(file.parent, file.name + ".tmp")
        file.parentFile?.mkdirs()
        tmp.writeText(content)
        Files.move(
            tmp.toPath(), file.toPath(),
            StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE
        )
    }

    // ─── Home: completed and ignored marks, course keys ────────────────────────

    /** The ids of the assignments marked completed, as a set. */
    suspend fun loadCompletedIds(): Set<String> = loadMarkedCompletedAssignments().toSet()

    /** The ids of the ignored assignments, as a set. */
    suspend fun loadIgnoredIds(): Set<String> = loadIgnoredAssignments().toSet()

    /** Keys ("semester:courseNo") of the courses whose assignments all count as completed. */
    suspend fun loadCompletedCourseKeys(): Set<String> {
        val type = object : TypeToken<Set<String>>() {}.type
        return loadFromUserData<Set<String>>(type, "completed_course_keys.json") ?: emptySet()
    }

    /** Keys ("semester:courseNo") of the courses hidden because the course selection no longer lists them. */
    suspend fun loadHiddenCourseKeys(): Set<String> {
        val type = object : TypeToken<Set<String>>() {}.type
        return loadFromUserData<Set<String>>(type, "hidden_course_keys.json") ?: emptySet()
    }

    suspend fun hiddenCourseKeys(): Set<String> = loadHiddenCourseKeys()

    /** Stores the hidden course keys, unless [signIn] has ended (data of an earlier account). */
    suspend fun saveHiddenCourseKeys(keys: Set<String>, signIn: org.landevia.app.tigerduck.shared.account.SignIn) {
        if (signIn.isCurrent()) saveToUserData("hidden_course_keys.json", keys)
    }

    /** Records that the cached data was just refreshed from the servers. */
    suspend fun markFresh() = save("refreshed_at.json", System.currentTimeMillis())

    /** The account the per-user cache files are kept under (the key of courses_<id>.json). */
    fun currentUser(): String = currentStudentId()

    // ─── Courses and marks under the names the class table and cloud sync use ──

    /** The cached courses of [term], none when nothing is cached. */
    suspend fun coursesFor(term: String): List<Course> = loadCourses(term).orEmpty()

    suspend fun coursesForTerm(term: String): List<Course> = coursesFor(term)

    /** Whether courses of [term] are cached at all (an empty cached list counts). */
    suspend fun hasCachedCourses(term: String): Boolean = loadCourses(term) != null

    /** Stores the courses of [semester], unless [signIn] has ended. */
    suspend fun saveCourses(semester: String, courses: List<Course>, signIn: org.landevia.app.tigerduck.shared.account.SignIn) {
        if (signIn.isCurrent()) saveCourses(courses, semester)
    }

    /** The user's custom field values per course number (field name to value). */
    suspend fun customFields(): Map<String, Map<String, String>> = loadCourseCustomNames()

    /** Stores the custom field values, unless [signIn] has ended. */
    suspend fun saveCustomFields(fields: Map<String, Map<String, String>>, signIn: org.landevia.app.tigerduck.shared.account.SignIn) {
        if (signIn.isCurrent()) saveToUserData("course_custom_names.json", fields)
    }

    /** The ids of the assignments the user dismissed (ignored). */
    suspend fun dismissedAssignmentIds(): Set<String> = loadIgnoredIds()

    /** Keys of the courses whose assignments all count as completed. */
    suspend fun completedCourseIds(): Set<String> = loadCompletedCourseKeys()

    /** Stores the completed and the dismissed assignment ids, unless [signIn] has ended. */
    suspend fun saveAssignmentStates(
        completed: Set<String>,
        dismissed: Set<String>,
        signIn: org.landevia.app.tigerduck.shared.account.SignIn,
    ) {
        if (!signIn.isCurrent()) return
        saveToUserData("marked_completed_assignments.json", completed.toList())
        saveToUserData("ignored_assignments.json", dismissed.toList())
    }

    /**
     * Writes [value] as JSON to [filename], in the directory it is read from: the user data for the
     * user's own marks and settings, the cache directory for everything else.
     */
    suspend fun <T> saveJson(value: T, filename: String) {
        if (filename in userDataFileNames) saveToUserData(filename, value) else save(filename, value)
    }

    /** [saveJson] for callers that pass the continuation themselves; COROUTINE_SUSPENDED or the result. */
    fun saveJson(value: Any?, filename: String, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as kotlin.coroutines.Continuation<Unit>
        val block: suspend () -> Unit = { saveJson<Any?>(value, filename) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private val userDataFileNames = setOf(
        "skipped_dates.json", "ignored_assignments.json", "marked_completed_assignments.json",
        "deleted_courses.json", "course_custom_names.json", "selection_dropped.json",
        "server_known_courses.json", "semester_reset_at.json", "completed_course_keys.json",
        "hidden_course_keys.json",
    )

    /** Replaces the cached courses of the default key. */
    suspend fun replaceCourses(courses: List<Course>) = saveCourses(courses)
}
