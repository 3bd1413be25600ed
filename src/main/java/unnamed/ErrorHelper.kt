package unnamed

/** Static error helpers merged under one name: each throws the exception its callers report. */
object ErrorHelper {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun nullPointer(message: String): Nothing = throw NullPointerException(message)
}
