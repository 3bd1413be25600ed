package unnamed

/** The hidden-course setting as the class table reads it. */
object HiddenCourses {
    /** The hidden course numbers: the stored entries, trimmed, without empty ones. */
    @JvmStatic
    fun parse(stored: Set<String>?): Set<String> =
        stored.orEmpty().map { it.trim() }.filterTo(LinkedHashSet()) { it.isNotEmpty() }
}
