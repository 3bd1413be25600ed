package unnamed

import java.util.Locale
import java.util.TreeMap
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import org.landevia.app.tigerduck.data.model.MoodleColorState
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.AcademicTerm

object MoodleColorMapper {

    /** Fixed base palette. */
    val RAW_PALETTE: List<Int> = listOf(
        0x375F5F, 0x3D5C7C, 0x595586, 0x565859, 0x076451,
        0x0F5388, 0x54595B, 0x695532, 0x87465D, 0x463D8B
    )

    /**
     * Palette colors lightened or darkened until they reach a 3:1 contrast ratio against
     * the dark (`#181818`) or light (`#FCFCFD`) background.
     */
    val ADJUSTED_PALETTE: List<Int> = listOf(
        0x81ECEC, 0x74B9FF, 0xA29BFE, 0xDFE6E9, 0x00B894,
        0x0984E3, 0xB2BEC3, 0xFDCB6E, 0xFD79A8, 0x6C5CE7
    ).map { contrastAdjust(it) }

    /** Current Moodle color state. */
    var moodleState: MoodleColorState = MoodleColorState()

    /** Palette seeds keyed by normalized Moodle id number. */
    var colorOverrides: Map<String, Int> = emptyMap()

    /** Colors are only auto-assigned while this is set. */
    var hasPendingSync: Boolean = false

    /** [moodleState] under the name the colour store sets it by. */
    var pendingColorUpdates: MoodleColorState
        get() = moodleState
        set(value) { moodleState = value }

    /** Called whenever the state changes. */
    var onStateChanged: ((MoodleColorState) -> Unit)? = null

    /**
     * Picks a palette color for the course: seeded by the override for its Moodle id number
     * if there is one, else by its numeric Moodle course id.
     */
    fun colorForCourse(course: Course): Int? {
        // An empty id number counts as absent.
        val idNumber = course.moodleIdNumber?.takeIf { it.isNotEmpty() }
        val fromIdNumber = idNumber?.let { colorOverrides[normalizeCourseCode(it)] }

        // An override is used as a palette seed, not as a color. A non-positive numeric id yields
        // no seed, which gives null.
        val catId = fromIdNumber ?: course.moodleNumericCourseId?.takeIf { it > 0 }
        if (catId != null) {
            // Widening to Long first keeps absoluteValue from overflowing on Int.MIN_VALUE. For
            // example, seed 23 with 10 colors gives index 3.
            val idx = (catId.toLong().absoluteValue % ADJUSTED_PALETTE.size).toInt()
            return ADJUSTED_PALETTE[idx]
        }
        return null
    }

    /**
     * Returns a map of course number -> stored Moodle color for all courses that have one.
     */
    @Synchronized
    fun courseColorsByNo(courses: List<Course>): Map<String, Int> {
        val moodleMap = moodleState.moodle ?: emptyMap()
        return courses.mapNotNull { course ->
            val color = parseColorHex(moodleMap[courseColorKey(course)]) ?: return@mapNotNull null
            course.courseNo to color
        }.toMap()
    }

    /**
     * If syncing is enabled, assigns palette colors to courses that are new or still waiting
     * for one and stores them in [moodleState]. Returns whether any color was assigned.
     */
    @Synchronized
    fun syncCourseColors(courses: List<Course>): Boolean {
        // Returns false and leaves the state untouched while no sync is pending.
        if (!hasPendingSync) return false

        // Collections snapshot
        val known = (moodleState.known ?: emptyList()).toMutableSet()
        val awaiting = (moodleState.awaiting ?: emptyList()).toMutableSet()
        // Works on copies, so moodleState only changes when the new state is published at the end.
        val moodleMap = LinkedHashMap<String, String?>(moodleState.moodle ?: emptyMap())
        val currentTerm = moodleState.upgradeTerm?.let { AcademicTerm.parse(it) }

        var mutated = false

        for (course in courses) {
            val key = courseColorKey(course)

            // Move a course still tracked under its course number over to its color key
            if (key != course.courseNo && !known.contains(key) && awaiting.contains(course.courseNo)) {
                known.remove(course.courseNo)
                awaiting.remove(course.courseNo)
                known.add(key)
                awaiting.add(key)
            }

            val assignedHex = colorForCourse(course)?.let {
                // The mask drops alpha; for example, 0x0984E3 formats as "#0984E3".
                String.format(Locale.ROOT, "#%06X", it and 0xFFFFFF)
            }

            // The key is marked known even when skipped below, so a later sync revisits it only if
            // it is awaiting.
            if (!known.contains(key)) {
                // First time this course is seen
                known.add(key)

                // A User Custom Color explicitly overrides the assigned one
                if (parseColorHex(course.customColorHex) != null) continue

                // Once an upgrade term is set, only courses of a later term get a color
                if (currentTerm != null) {
                    val courseTerm = course.moodleIdNumber?.let { normalizeAcademicTerm(it) }?.let { AcademicTerm.parse(it) }
                    // Once an upgrade term is set, a course whose term cannot be parsed gets no
                    // color.
                    if (courseTerm == null || courseTerm <= currentTerm) {
                        continue
                    }
                }

                // No seed is available yet, so the key is retried on later syncs.
                if (assignedHex == null) {
                    awaiting.add(key)
                    continue
                }
                moodleMap[key] = assignedHex
                mutated = true

            } else if (awaiting.contains(key)) {
                // Known but still waiting for a color
                if (parseColorHex(course.customColorHex) != null) {
                    awaiting.remove(key)
                    continue
                }
                if (assignedHex != null) {
                    awaiting.remove(key)
                    moodleMap[key] = assignedHex
                    mutated = true
                }
            }
        }

        // Publish the new state if it changed
        val updatedState = moodleState.copy(
            known = known.toList(),
            awaiting = awaiting.toList(),
            moodle = TreeMap(moodleMap)
        )
        // TreeMap sorts keys, so equal content compares equal. A rename or awaiting change alone
        // can fire the callback while the method returns false.
        if (updatedState != moodleState) {
            moodleState = updatedState
            onStateChanged?.invoke(updatedState)
        }

        return mutated
    }

    /**
     * Simplified WCAG-style contrast adjustment: a color lacking contrast against `#181818`
     * is lerped toward white, one lacking contrast against `#FCFCFD` toward black, in 1%
     * steps until it reaches a 3:1 ratio against that background.
     */
    private fun contrastAdjust(rgb: Int): Int {
        val darkBg = 0x181818
        val lightBg = 0xFCFCFD
        val lighten: Boolean
        // The dark background is checked first, so a color weak against both is lightened.
        if (contrastRatio(rgb, darkBg) < 3.0) {
            lighten = true
        } else if (contrastRatio(rgb, lightBg) < 3.0) {
            lighten = false
        } else {
            return rgb
        }
        val background = if (lighten) darkBg else lightBg
        val target = if (lighten) 0xFFFFFF else 0x000000

        // Step 100 equals the target itself. Returning the target after the loop covers the case
        // where no step reached 3:1.
        for (step in 1 until 101) {
            val mixed = lerp(rgb, target, step / 100.0)
            if (contrastRatio(mixed, background) >= 3.0) {
                return mixed
            }
        }
        return target
    }

    private fun lerp(a: Int, b: Int, t: Double): Int {
        fun chan(shift: Int): Int {
            val av = (a shr shift) and 0xFF
            val bv = (b shr shift) and 0xFF
            // For example, av 0x10, bv 0xFF and t 0.5 give 135.5, which rounds to 136.
            val cv = ((bv - av) * t + av).roundToInt()
            return cv shl shift
        }
        return chan(16) or chan(8) or chan(0)
    }
}
