package unnamed

/**
 * One section of a Moodle course page as loaded so far: the data of the last successful load
 * (null before the first one) and the failure of the latest load, which is kept beside older
 * data so the page can show both.
 */
class Result3(
    @JvmField val data: Any?,
    @JvmField val failure: Throwable?,
) {
    /** The failure of the latest load, or null when it succeeded or is still running. */
    fun error(): Throwable? = failure

    fun failureCause(): Throwable? = failure

    fun exceptionOrNull(): Throwable? = failure
}
