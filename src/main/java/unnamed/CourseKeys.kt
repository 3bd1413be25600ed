package unnamed

/**
 * Course keys of the form "semester:courseNo" (the hidden and the ignored courses, as the course
 * sync keeps them).
 */
object CourseKeys {
    /** The course numbers of the keys of the semester [owner]. */
    fun forStudent(owner: String, keys: Set<String>): Set<String> {
        val prefix = "$owner:"
        return keys.asSequence()
            .filter { it.startsWith(prefix) }
            .mapTo(LinkedHashSet()) { it.substring(prefix.length) }
    }
}
