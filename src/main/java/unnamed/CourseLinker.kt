package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse

/**
 * Re-reads a term's Moodle courses for the class table's links. [runner] keeps one refresh at a
 * time; [settings] are the preferences the links are kept with.
 */
class CourseLinker(@JvmField val runner: TransactionRunner, @JvmField val settings: AppPreferences) {
    /**
     * The course numbers of [term] whose links are re-read (their old links are dropped), from the
     * term's Moodle courses [fetch] returns; null when the fetch fails.
     */
    suspend fun resolve(term: String, fetch: suspend () -> List<MoodleEnrolledCourse>): Set<String>? {
        val courses = try {
            fetch()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        return courses.filter { it.semesterCode == term && it.courseNo.isNotEmpty() }.mapTo(LinkedHashSet()) { it.courseNo }
    }
}
