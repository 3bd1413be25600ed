package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.CourseDataCache
import org.landevia.app.tigerduck.network.backend.BackendException
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.ui.screen.settings.CourseSyncOffException

/**
 * Syncs the user's courses and their per-course overrides between the backend and the local cache.
 */
class CourseSyncService(
	private val backend: AccountApiRepository,
	settings: SettingsStore,
	private val courseStore: CourseOverrideSyncer,
	private val signIn: SignIn,
	private val term: Long,
	private val cache: CourseDataCache,
	private val sessionStore: SessionStore
) {
	private val featureFlags = CourseCache(settings)
	
	// In-memory override storage keyed by semester
	private val courseOverrides = ConcurrentHashMap<String, Map<String, Boolean>>()
	
	/**
	 * Takes the server-added flag from the cached course wherever the stored override no longer matches it.
	 */
	suspend fun applyOverrides(courses: ArrayList<Course>, semester: String): List<Course> {
		// With no overrides stored for the semester, the input list is returned unchanged and the
		// cache is never read.
		if (courseOverrides[semester] == null) return courses
		
		// Cached courses of the semester keyed by course number; on duplicate numbers the last one
		// wins.
		val overridesBySemester = cache.loadCourses(semester)
			.associateBy { it.courseNo }
			
		return courses.map { course ->
			val override = overridesBySemester[course.courseNo]
			// Also true for courses absent from the stored overrides, so those take the cached
			// flag too.
			if (override != null && !isCourseVisible(override, semester)) {
				course.copy(isUserAddedOnServer = override.isUserAddedOnServer)
			} else course
		}
	}
	
	suspend fun refreshCourses(semester: String) {
		requireCourseSync()
		// Runs inside a database transaction, and only after the sync check has passed.
		val clearCourses: suspend () -> Unit = { cache.clearCourses(semester) }
		val store = sessionStore
		store.database.inTransaction { clearCourses() }
	}
	
	/**
	 * Custom color and non-empty names of a course; empty when the course is missing or its key is stored locally.
	 */
	suspend fun getCourseColor(semester: String, courseNo: String): ColorResult {
		val localColorMap = cache.loadColorSet()
		// A locally stored color for this course and semester yields an empty result.
		val hasLocalColor = ScopedKeys.containsScoped(courseNo, semester, localColorMap)
		// Names are read only while the COURSE_NAMES feature is enabled.
		val namesBySemester = if (featureFlags.current().isEnabled(SyncFeature.COURSE_NAMES)) {
			cache.loadNames()[courseNo] ?: emptyMap()
		} else emptyMap<String, String>()
		
		val courses = cache.loadCourses(semester)
		val course = courses.find { it.courseNo == courseNo }
		
		return if (course != null && !hasLocalColor)
			ColorResult(
				course.customColorHex,
				namesBySemester
					.filterValues { it.isNotEmpty() }
			) else ColorResult(null, emptyMap())
	}
	
	/**
	 * Verifies course synchronization setting is active, throwing exception otherwise.
	 */
	fun requireCourseSync() {
		if (!featureFlags.current().isEnabled(SyncFeature.COURSES)) throw CourseSyncOffException()
	}
	
	/**
	 * Sends the client state of a course to the backend.
	 */
	suspend fun reportClientCourse(semester: String, courseNo: String) {
		requireCourseSync()
		val reported = cache.isReported(semester, courseNo)
		val state = ClientCourseState.of(true, false, reported)
		// Same key format as the one addCourse sends.
		val clientKey = "client:$semester:$courseNo"
		val clientApi = backend.clientApi
		withContext(Dispatchers.IO) {
			clientApi.updateState(signIn, clientKey, null, state)
		}
	}
	
	/**
	 * Stores the hidden state of manual courses that have a Moodle id number.
	 */
	suspend fun updateManualCourses(courses: List<Course>, semester: String, hiddenCourseNos: Set<String>) {
		val manualOverrides = courses
			.filter { it.isManual && !it.moodleIdNumber.isNullOrEmpty() }
			.associate { it.courseNo to (it.courseNo in hiddenCourseNos || it.isUserAddedOnServer == true) }
		if (manualOverrides.isNotEmpty())
			// Replaces the whole override map of the semester; skipped when no manual course has a
			// Moodle id, so older overrides stay.
			cache.saveChanges(semester, signIn) { courseOverrides[semester] = manualOverrides }
	}
	
	/**
	 * Adds a course on the backend, ignoring a 404 "course_not_found"; stores a local override
	 * when a classroom was given but the backend did not apply it.
	 */
	@Throws(BackendException::class)
	suspend fun addCourse(
		semester: String,
		courseNo: String,
		day: String,
		period: String? = null,
		classroom: String? = null,
		teacher: String? = null
	) {
		requireCourseSync()
		// Rechecks the sync setting at commit time and throws if it was switched off.
		val onCommitted: () -> Unit = { if (classroom != null) requireCourseSync() }
		val clientKey = ClientKey("client:$semester:$courseNo")
		val response = try {
			val courseApi = backend.courseApi
			withContext(Dispatchers.IO) {
				courseApi.addCourse(period, classroom, clientKey, teacher, signIn, onCommitted)
			}
		} catch (e: BackendException) {
			// Only a 404 "course_not_found" is swallowed; no local override is stored then.
			if (e.error != ApiError(404, "course_not_found")) throw e
			return
		}
		if (classroom != null && !response.applied) {
			// Rechecked after the network call, so a setting switched off meanwhile stores
			// nothing.
			requireCourseSync()
			val override = listOf(
				OverrideInput(
					day = day,
					classroom = classroom,
					teacher = teacher,
					semester = semester,
					courseNo = courseNo
				))
			courseStore.upsertOverrides(override, term, signIn)
		}
	}
	
	/**
	 * True when the semester has no overrides, or the stored override matches the course's server-added flag.
	 */
	fun isCourseVisible(course: Course, semester: String): Boolean {
		val overrides = courseOverrides[semester] ?: return true
		// Stored values are never null, so a course with a null server-added flag is never
		// visible.
		return overrides.containsKey(course.courseNo) && overrides[course.courseNo] == course.isUserAddedOnServer
	}
	
	/**
	 * Applies the stored overrides, saves the manual course states and pushes the courses to the backend.
	 */
	suspend fun syncManualCourses(
		baseCourses: ArrayList<Course>,
		semester: String
	) {
		requireCourseSync()
		val courses = applyOverrides(baseCourses, semester)
		// Each hidden course maps to the current clock time.
		val hiddenCourseNos = courses
			.filter { course ->
				when {
					course.isManual && course.moodleIdNumber.isNullOrEmpty() -> true
					course.isUserAddedOnServer == true -> true
					course.isManual && !course.moodleIdNumber.isNullOrEmpty() && course.isUserAddedOnServer == null -> true
					else -> false
				}
			}
			.associate { it.courseNo to backend.clock.now() }
		val manualCourseSet = hiddenCourseNos.keys
		updateManualCourses(courses, semester, manualCourseSet)
		// A null backend result is reported as sync being off.
		backend.syncCourses(courses, semester, signIn, null, hiddenCourseNos)
			?: throw CourseSyncOffException()
	}
}
