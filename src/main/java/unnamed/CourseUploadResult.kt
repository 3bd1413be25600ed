package unnamed

/**
 * The backend's answer to a course upload (uploadCourses): the course numbers it took
 * ([first], from accepted_keys and the applied adds) and those it turned down ([second], the
 * adds not applied), the server clock of the write (X-TigerSync-Clock) and, when positive, how
 * many courses it skipped as deleted. An upload that sent nothing holds empty lists.
 */
data class CourseUploadResult(
    @JvmField val first: List<String> = emptyList(),
    @JvmField val second: List<String> = emptyList(),
    @JvmField val serverClock: Long? = null,
    @JvmField val skippedTombstoned: Int? = null,
)
