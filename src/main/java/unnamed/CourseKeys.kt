package unnamed

/** Course keys of the form "owner:courseNo" (owner: a semester or a student id). */
object CourseKeys {
    /** The course numbers of the keys that belong to [owner]. */
    fun forStudent(owner: String, keys: Set<String>): Set<String> {
        val prefix = "$owner:"
        return keys.asSequence()
            .filter { it.startsWith(prefix) }
            .mapTo(LinkedHashSet()) { it.substring(prefix.length) }
    }
}
