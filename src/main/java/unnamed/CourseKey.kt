package unnamed

/**
 * The key a course add or delete is recorded under: the edit [time] it was made at (the edit
 * clock's reading) and its [sequence], the channel's millisecond stamp, which is strictly greater
 * than every stamp issued before it (see CourseDeleteSync.refresh).
 */
data class CourseKey(@JvmField val time: ClockSourceData, @JvmField val sequence: Long)
