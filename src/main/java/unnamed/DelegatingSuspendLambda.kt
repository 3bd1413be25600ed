/*
 * Runs repository.filterCourses on the captured items, key and values, then passes the result to
 * outerScope.
 */
package unnamed
import org.landevia.app.tigerduck.shared.Course

class DelegatingSuspendLambda(private val outerScope: suspend (Any?) -> Unit, private val repository: CourseRepository2, private val items: List<Course>, private val key: String, private val values: Collection<String>?) : suspend () -> Unit {

    override suspend fun invoke() {
        val result: Any? = repository.filterCourses(items, key, values)
        outerScope(result)
    }

}
