package unnamed

import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.cache.listSemesters
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.AcademicTerm

/*
 * The keys and helpers of the Moodle course colouring (MoodleColorMapper, MoodleColorStore): a
 * course's colour is kept under its normalized Moodle id number (its course number when it has
 * none), colours are stored as "#RRGGBB", and the palette is checked with the WCAG contrast ratio.
 */

/** A Moodle id number as the colour keys hold it: trimmed and upper-cased (Locale.ROOT). */
fun normalizeCourseCode(code: String): String = code.trim().uppercase(Locale.ROOT)

/** A key read back from the cache, normalized the same way as [normalizeCourseCode]. */
fun normalizeCourseKey(key: String): String = normalizeCourseCode(key)

/**
 * The key a course's colour is tracked under: its normalized Moodle id number, or its course
 * number when it has no (or an empty) id number.
 */
fun courseColorKey(course: Course): String =
    course.moodleIdNumber?.takeIf { it.isNotEmpty() }?.let { normalizeCourseCode(it) } ?: course.courseNo

/** [courseColorKey] of this course: the id the Moodle colour state lists it under. */
fun Course.moodleKey(): String = courseColorKey(this)

/** "#RRGGBB" (or "RRGGBB") as its 24-bit RGB value; null for null or any other text. */
fun parseColorHex(hex: String?): Int? {
    val digits = hex?.trim()?.removePrefix("#") ?: return null
    if (digits.length != 6) return null
    return digits.toIntOrNull(16)
}

/**
 * The academic term a Moodle id number names, as its canonical code (AcademicTerm.parse): the
 * whole id number, else its leading five or four characters; null when none is a term.
 */
fun normalizeAcademicTerm(idNumber: String): String? {
    val text = idNumber.trim()
    AcademicTerm.parse(text)?.let { return it.value }
    for (length in intArrayOf(5, 4)) {
        if (text.length > length) AcademicTerm.parse(text.substring(0, length))?.let { return it.value }
    }
    return null
}

/** WCAG contrast ratio of two 24-bit RGB colours, from 1.0 (same luminance) to 21.0. */
fun contrastRatio(rgb: Int, background: Int): Double {
    val a = relativeLuminance(rgb)
    val b = relativeLuminance(background)
    return (max(a, b) + 0.05) / (min(a, b) + 0.05)
}

private fun relativeLuminance(rgb: Int): Double {
    fun channel(shift: Int): Double {
        val c = ((rgb shr shift) and 0xFF) / 255.0
        return if (c <= 0.03928) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)
    }
    return 0.2126 * channel(16) + 0.7152 * channel(8) + 0.0722 * channel(0)
}

/**
 * The Moodle course ids the cache holds (moodle_course_ids.json), keyed as stored; the colour
 * store uses them as palette seeds per Moodle id number.
 */
suspend fun DataCache.loadMoodleColors(): Map<String, Int> = loadMoodleCourseIds()

/** The cached courses by the term they are cached under (DemoAccountSupport's loadCourseGroups). */
suspend fun DataCache.loadCoursesByTerm(): Map<String, List<Course>> = loadCourseGroups()

/** The terms the course cache holds course files of (listSemesters). */
suspend fun DataCache.cachedTerms(): List<String> = listSemesters()

/** The student who owns the stored school account (its stored student id); null when none. */
fun DatabaseHelper.currentOwner(): String? = getUsername()

/** The stored school account the Moodle colour store keeps its owner from. */
class MoodleColorOwner(@JvmField val store: DatabaseHelper)
