package unnamed

class DelegatingSuspendLambda(private val outerScope: suspend (Any?) -> Unit, private val repository: CourseRepository2, private val items: List<Any?>, private val key: String, private val values: Collection<Any?>) : suspend () -> Unit {

    override suspend fun invoke() {
        // outerScope receives the result only if filterCourses returns normally.
        val result: Any? = repository.filterCourses(items, key, values)
        outerScope(result)
    }

}
