package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.time.Instant
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.network.ApiClient
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import org.landevia.app.tigerduck.shared.Course

/**
 * The import of one shared class table, opened from a class-table link (ClassTableShareLoader):
 * it holds the link and its decoded share code, looks up the shared courses in the backend's
 * course catalog (course-catalog/{semester}, as CourseCatalogApi names it) and, when asked,
 * imports the table into the imported class tables. ActionController's shareManager slot holds
 * it while the import screen (ClassTableImportKt) shows it.
 */
class ClassTableShareManager(
    /** The backend client the course lookup goes through. */
    @JvmField val client: ApiClient,
    /** Supplies the imported class tables (ImportedClassTableRepository) the table goes into. */
    private val importedTables: () -> Any?,
    initial: ActionUiState,
    /** The signed-in student's id, so that a typed link of the own table is refused. */
    private val currentStudentId: () -> Any? = { null },
) {
    @JvmField val stateFlow = MutableState2(initial)

    /** The read-only view of [stateFlow] the screen collects. */
    @JvmField val stateFlowView = ShareStateView(stateFlow)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var lookupJob: Job? = null
    private var importJob: Job? = null
    private val gson = Gson()

    private fun update(change: (ActionUiState) -> ActionUiState) {
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, change(current))) return
        }
    }

    /** Looks up the courses of the share code's semesters; a failure becomes the prompt's error. */
    fun lookUpCourses() {
        val code = stateFlow.value.shareCode ?: return
        lookupJob?.cancel()
        update { it.withError(null).withProgress(true, false, false) }
        lookupJob = scope.launch {
            var courses: Map<String, List<Any>>? = null
            val error: ImportError? = try {
                courses = fetchCourses(code)
                if (courses == null) ImportError.LookupFailed.INSTANCE else null
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                Log.w(TAG, "Could not reach the course catalog", e)
                ImportError.NetworkFailure.INSTANCE
            }
            update { it.withCourses(courses).withError(error).withProgress(false, false, false) }
        }
    }

    /**
     * The courses of each shared semester, built from the catalog's sections of each shared course
     * number; a course number the catalog lacks is left out. Null when the catalog refused or its
     * answer held no course list.
     */
    private suspend fun fetchCourses(code: ClassTableShareCode): Map<String, List<Any>>? {
        val result = LinkedHashMap<String, List<Any>>()
        for (entry in code.terms) {
            val term = entry as ShareData
            val reply = client.request("GET", "course-catalog/" + term.term + "?language=" + catalogLanguage())
            if (!reply.isSuccessful) return null
            val root = try {
                JsonParser.parseString(reply.body)
            } catch (e: RuntimeException) {
                return null
            }
            if (!root.isJsonObject) return null
            val list = root.asJsonObject.get("courses")?.takeIf { it.isJsonArray }?.asJsonArray ?: return null
            val hits = list.mapNotNull { element ->
                val hit = (element as? JsonObject)?.let { gson.fromJson(it, CourseSearchResult::class.java) }
                // Gson leaves a missing field null whatever its declared type.
                hit?.takeIf { (it.courseNo as String?) != null && (it.courseName as String?) != null }
            }
            result[term.term] = term.courses.mapNotNull { courseNo -> courseOf(hits.filter { it.courseNo == courseNo }) }
        }
        return result
    }

    /** One course from its catalog sections: the first supplies the details, all of them the times and rooms. */
    private fun courseOf(sections: List<CourseSearchResult>): Course? {
        val first = sections.firstOrNull() ?: return null
        val schedule = LinkedHashMap<Int, MutableList<String>>()
        val slotRooms = LinkedHashMap<String, String>()
        val rooms = linkedSetOf<String>()
        for (section in sections) {
            val room = Course.dedupRooms(section.classRoomNo)
            for ((day, periods) in CourseSearchRepository.parseSchedule(section.node)) {
                val list = schedule.getOrPut(day) { ArrayList() }
                for (period in periods) {
                    if (period !in list) list += period
                    if (room.isNotEmpty()) slotRooms.putIfAbsent("$day-$period", room)
                }
            }
            rooms += Course.splitRooms(section.classRoomNo ?: "")
        }
        return Course.fromSchedule(
            courseNo = first.courseNo,
            courseName = first.courseName,
            teacherName = first.courseTeacher,
            // Gson leaves a missing credit or semester null whatever the declared type.
            credits = (first.creditPoint as String?)?.toIntOrNull() ?: 0,
            classroom = rooms.joinToString(", "),
            enrolledCount = first.chooseStudent ?: 0,
            totalCapacity = first.maxEnrollment,
            schedule = schedule.toSortedMap(),
            scheduleDetails = slotRooms,
            idNumber = (first.semester as String?).orEmpty() + first.courseNo,
        )
    }

    /** The catalog language: Chinese on a Chinese device, else English. */
    private fun catalogLanguage(): String =
        if (Locale.getDefault().language == "zh") "zh" else "en"

    /**
     * Imports the shared table when the state allows it. A table of the same student that is
     * imported already is not replaced here: the prompt asks first (ImportError.ReplaceExisting).
     */
    fun requestImport() {
        val state = stateFlow.value
        if (!state.canImport()) return
        val code = state.shareCode ?: return
        val courses = state.courses ?: return
        val repository = importedTables() as ImportedClassTableRepository
        // The tables imported are the signed-in student's: the store follows that student's file.
        (currentStudentId() as String?)?.let { repository.onOwnerChanged(it) }
        val studentId = code.studentId
        if (studentId != null && repository.load().people.any { (it as ImportedPerson).studentId == studentId }) {
            update { it.withError(ImportError.ReplaceExisting(code)) }
            return
        }
        update { it.withProgress(true, true, false) }
        importJob = scope.launch {
            val saved = try {
                save(repository, code, courses)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Could not import the class table", e)
                false
            }
            // A failed write leaves the table importable, so the user may try again.
            update { it.withProgress(false, false, saved) }
        }
    }

    /**
     * The replace prompt's "update" (ImportError.ReplaceExisting): the prompt closes and the shared
     * table takes the place of the one imported already for the same student.
     */
    fun replaceExisting() {
        val state = stateFlow.value
        if (state.busy || state.ready) return
        val code = state.shareCode ?: return
        val courses = state.courses ?: return
        val repository = importedTables() as ImportedClassTableRepository
        update { it.withError(null).withProgress(true, true, false) }
        importJob = scope.launch {
            val saved = try {
                save(repository, code, courses, replace = true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Could not import the class table", e)
                false
            }
            update { it.withProgress(false, false, saved) }
        }
    }

    /**
     * A link typed into the import page's link dialog: the offered code's work stops, the link's
     * code (decoded as ClassTableShareLoader decodes links) takes its place, and its courses are
     * looked up.
     */
    fun openLink(link: String) {
        cancelPendingJobs()
        val (code, error) = ClassTableShareLoader.decode(link, currentStudentId)
        update { ActionUiState(link, code, null, error, false, false, false) }
        if (code != null && error == null) {
            lookUpCourses()
        }
    }

    /**
     * A picture the user picked on the import page: its QR codes are read off the main thread
     * (QrCodeImageReader) and the first one is opened as a typed link; a picture without a code
     * brings up the "no share code" prompt. A picture that cannot be opened changes nothing (the
     * reader logs why).
     */
    fun importPicture(context: Context, uri: Uri) {
        val appContext = context.applicationContext
        scope.launch {
            val codes = QrCodeImageReader.read(appContext, uri) ?: return@launch
            val first = codes.firstOrNull()
            if (first == null) {
                update { it.withError(ImportError.NoShareCode.INSTANCE) }
            } else {
                openLink(first)
            }
        }
    }

    /** The screen's "import" action: the same as [requestImport]. */
    fun importPending() = requestImport()

    /**
     * Writes the shared table as a new imported person (named by the student id, in the rotation),
     * or with [replace] over the one imported already for the student, and reloads the store's
     * state from the written file.
     */
    private fun save(repository: ImportedClassTableRepository, code: ClassTableShareCode, courses: Map<String, List<Any>>, replace: Boolean = false): Boolean {
        // Terms are built the way the store reads its own: the semester code and the course list.
        val terms = code.terms.map { entry ->
            val term = entry as ShareData
            val json = JsonObject().apply {
                addProperty("termsAgo", 0)
                addProperty("code", term.term)
                add("courses", gson.toJsonTree(courses[term.term] ?: emptyList<Any>()))
            }
            gson.fromJson(json, Term::class.java)
        }
        val person = ImportedPerson(
            UUID.randomUUID().toString(), code.studentId, code.studentId ?: "", Instant.now(), code.sharedAt, terms,
            ReminderSetting.ROTATION,
        )
        synchronized(repository.lock) {
            val people = ArrayList<Any?>(repository.load().people)
            // A replacement takes the place of the table imported already for the same student: that
            // person keeps its id, name and placement (so the class table and the widgets showing it
            // still do) and takes the shared terms; other tables of the student are dropped.
            val existing = if (replace) people.firstOrNull { (it as? ImportedPerson)?.studentId == code.studentId } as ImportedPerson? else null
            if (existing != null) {
                val index = people.indexOf(existing)
                people.removeAll { (it as? ImportedPerson)?.studentId == code.studentId }
                people.add(index, ImportedPerson.copy(existing, null, person.importedAt, person.sharedAt, ArrayList(terms), null, 0x44))
            } else {
                people.add(person)
            }
            if (!repository.save(repository.storeKey, people)) return false
            repository.restoreFromFile()
        }
        return true
    }

    /** Stops the lookup and an import not yet written, and drops the offered code, which closes its dialog. */
    fun cancelPendingJobs() {
        lookupJob?.cancel()
        lookupJob = null
        importJob?.cancel()
        importJob = null
        update { ActionUiState(it.code, null, null, null, false, false, it.ready) }
    }

    /** The summary dialog's "cancel": the same as [cancelPendingJobs]. */
    fun cancel() = cancelPendingJobs()

    /** Closes the error prompt: the error is cleared, the rest of the state stays. */
    fun resetState() = update { it.withError(null) }

    /** The error prompt's dismiss: the same as [resetState]. */
    fun dismissPrompt() = resetState()

    private companion object {
        const val TAG = "ClassTableImport"
    }
}
