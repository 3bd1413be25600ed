package unnamed

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import java.util.Locale
import java.util.TreeMap
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.MoodleColorState
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.CourseOverrideSyncer as CalendarRepository
import unnamed.SyncRunner as AnalyticsTracker

class CourseColorSync(
    private val cache: DataCache,
    private val widgetRefresher: AnalyticsTracker,
    private val localSource: CalendarRepository,
    private val store: MoodleColorStore,
) {
    /**
     * One replayed slot plus one extra buffer slot with DROP_OLDEST means tryEmit never fails, and
     * a late collector still gets the latest change.
     */
    private val colorEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val colorFlow = colorEvents.asSharedFlow()

    /**
     * Stored colours must be loaded before courses are read or recoloured, so every public entry
     * point awaits this first.
     */
    suspend fun awaitCourseSync() {
        store.keyToCourse()
    }

    suspend fun loadCourses(): List<Course> {
        awaitCourseSync()
        return cache.readCourses()
    }

    suspend fun findCourse(courseNo: String): Course? {
        awaitCourseSync()
        return cache.readCourse(courseNo)
    }

    suspend fun syncCourses(signIn: SignIn) {
        awaitCourseSync()
        val semester = localSource.fetchProfile()
        val courses = cache.readCourses()
        // With no courses, nothing is saved, cleared or emitted.
        if (courses.isEmpty()) return
        // Mapper state is read and replaced inside one lock so the override map and the saved
        // state stay consistent.
        val colorMap = synchronized(MoodleColorMapper) {
            val overrideNumbers = MoodleColorMapper.state.moodle ?: emptyMap()
            val colorMap = courses.mapNotNull { course ->
                val colorNumber = MoodleColorMapper.colorForCourse(course)
                    ?: MoodleColorMapper.moodleNumber(overrideNumbers[MoodleColorMapper.courseKey(course)])
                    ?: course.moodleNumericCourseId?.let {
                        val palette = MoodleColorMapper.palette
                        // Widening to Long before abs keeps Int.MIN_VALUE positive; for example,
                        // id -7 with 5 palette entries gives index 2.
                        palette[(abs(it.toLong()) % palette.size).toInt()]
                    }
                colorNumber?.let { course.courseNo to it }
            }.toMap()
            if (MoodleColorMapper.trackingEnabled) {
                val courseKeys = courses.map { MoodleColorMapper.courseKey(it) }.toSet()
                val current: MoodleColorState = MoodleColorMapper.state
                // Known keys only grow, deduplicated and sorted; keys now present leave the
                // awaiting list.
                val known = (current.known ?: emptyList()).plus(courseKeys).toMutableSet().toList().sorted()
                val awaiting = (current.awaiting ?: emptyList()).filter { it !in courseKeys }.sorted()
                // Overrides for courses outside this list survive; the right-hand map wins on the
                // same key, so current courses take their assigned hex.
                val keptMoodle = overrideNumbers.filterKeys { it !in courseKeys }
                val assignedHex = courses.mapNotNull { course ->
                    colorMap[course.courseNo]?.let { colorNumber ->
                        MoodleColorMapper.courseKey(course) to
                            "#" + String.format(Locale.ROOT, "%06X", colorNumber and 0xFFFFFF)
                    }
                }
                val updated = current.copy(
                    known = known,
                    awaiting = awaiting,
                    moodle = TreeMap(keptMoodle + assignedHex)
                )
                // Listeners are called only when the state really changes.
                if (updated != MoodleColorMapper.state) {
                    MoodleColorMapper.state = updated
                    MoodleColorMapper.onStateChanged?.invoke(updated)
                }
            }
            colorMap
        }

        val shuffledPalette = CoursePalette.colors.toMutableList()
        // The palette is reshuffled on every sync, so courses without a known colour can get a
        // different one each time.
        shuffledPalette.shuffle()
        // Holds every palette colour so generated colours never repeat a palette entry.
        val paletteArgb = LinkedHashSet<Int>()
        for (paletteColor in shuffledPalette) {
            paletteArgb.add(paletteColor.toArgb())
        }
        val usedArgb = LinkedHashSet<Int>()
        var paletteIndex = 0
        // Courses without a known colour take the shuffled palette first, then random HSV colours not yet in use.
        val coloredCourses = courses.map { course ->
            val colorNumber = colorMap[course.courseNo]
            val color = if (colorNumber != null) {
                // Forces full alpha on the stored RGB number.
                ComposeColor(0xFF000000 or colorNumber.toLong())
            } else if (paletteIndex < shuffledPalette.size) {
                val paletteColor = shuffledPalette[paletteIndex]
                usedArgb.add(paletteColor.toArgb())
                paletteIndex++
                paletteColor
            } else {
                var generated: ComposeColor
                // Hue 0–360, saturation 0.55–0.95 and value 0.55–0.85; the loop retries until the
                // colour is neither a palette colour nor already used.
                do {
                    generated = ComposeColor(
                        Color.HSVToColor(
                            floatArrayOf(
                                Random.nextFloat() * 360.0f,
                                Random.nextFloat() * 0.4f + 0.55f,
                                Random.nextFloat() * 0.3f + 0.55f
                            )
                        )
                    )
                } while (generated.toArgb() in paletteArgb || generated.toArgb() in usedArgb)
                usedArgb.add(generated.toArgb())
                generated
            }
            course.copy(customColorHex = "#" + String.format("%06X", color.toArgb() and 0xFFFFFF))
        }

        // Only courses with a Moodle id number are sent as colour updates.
        val colorUpdates = coloredCourses.mapNotNull { course ->
            val colorHex = course.customColorHex
            val idNumber = course.moodleIdNumber
            if (colorHex != null && idNumber != null) MoodleCourseColor(idNumber, colorHex) else null
        }
        localSource.saveCourseColors(colorUpdates, semester, signIn)
        cache.saveCourses(cache.currentKey(), coloredCourses, signIn)
        // The registry is cleared only after the new courses are saved.
        CourseColorRegistry.colors.set(emptyMap())
        widgetRefresher.refresh()
        colorEvents.tryEmit(Unit)
        localSource.refreshSession(signIn)
    }

    suspend fun saveMoodleCache(
        courseIdMap: LinkedHashMap<String, Any>,
        enrolledIds: LinkedHashSet<String>,
        courses: List<Course>,
        signIn: SignIn
    ) {
        cache.writeJson(courseIdMap, "moodle_course_ids.json", signIn)
        cache.writeJson(enrolledIds.sorted(), "moodle_enrolled_course_ids.json", signIn)
        awaitCourseSync()

        synchronized(MoodleColorMapper) {
            MoodleColorMapper.colorOverrides = courseIdMap.mapValues { (it.value as Number).toInt() }
        }
        // When applyCourses reports no change, the registry and widgets are left as they are.
        if (!MoodleColorMapper.applyCourses(courses)) return
        CourseColorRegistry.update(courses)
        widgetRefresher.refresh()
    }
}

/** Brings the widgets up to the new course colours. */
private suspend fun AnalyticsTracker.refresh() = updateWidgets()

/** The key the courses being coloured are cached under: the current semester. */
private fun DataCache.currentKey(): String = SemesterCodes.current()

/** The cached courses of [currentKey] (none when nothing is cached). */
private suspend fun DataCache.readCourses(): List<Course> = coursesFor(currentKey())

/** The cached course [courseNo], if cached. */
private suspend fun DataCache.readCourse(courseNo: String): Course? = readCourses().firstOrNull { it.courseNo == courseNo }

/** Writes [value] as JSON to [filename], unless [signIn] has ended; answers whether it wrote. */
private suspend fun DataCache.writeJson(value: Any?, filename: String, signIn: SignIn): Boolean {
    if (!signIn.isCurrent()) return false
    saveJson(value, filename)
    return true
}

/** The Moodle colour state the mapper holds. */
private var MoodleColorMapper.state: MoodleColorState
    get() = moodleState
    set(value) {
        moodleState = value
    }

/** Whether the mapper assigns colours and tracks the colour state now (see hasPendingSync). */
private val MoodleColorMapper.trackingEnabled: Boolean
    get() = hasPendingSync

/** The colours the courses are spread over when they carry no colour of their own. */
private val MoodleColorMapper.palette: List<Int>
    get() = ADJUSTED_PALETTE

/** The key a course's colour is kept under in the Moodle colour state. */
private fun MoodleColorMapper.courseKey(course: Course): String = courseColorKey(course)

/** A stored "#RRGGBB" colour as its RGB number. */
private fun MoodleColorMapper.moodleNumber(hex: String?): Int? = parseColorHex(hex)

/** Colours the courses from the Moodle colour state; answers whether that state changed. */
private fun MoodleColorMapper.applyCourses(courses: List<Course>): Boolean = syncCourseColors(courses)

/** The semester the courses are coloured for: the current one. */
private fun CalendarRepository.fetchProfile(): String = SemesterCodes.current()

/**
 * Queues each course colour as a colour override of its Moodle course in [semester], to be sent
 * with the course overrides.
 */
private suspend fun CalendarRepository.saveCourseColors(colors: List<MoodleCourseColor>, semester: String, signIn: SignIn) =
    upsertOverrides(
        colors.map { PendingCourseOverride(it.idNumber, it.colorHex, null, null, System.currentTimeMillis(), semester) },
        signIn,
    )
