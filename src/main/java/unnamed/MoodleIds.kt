package unnamed

/** Keys of Moodle ids. */
object MoodleIds {
    /** The key a Moodle course id is kept under (its value as a Long). */
    @JvmStatic
    fun toKey(id: Int): Long = id.toLong()
}
