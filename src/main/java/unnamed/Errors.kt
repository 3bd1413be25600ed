package unnamed

/** Static error helpers merged under one name: each throws the exception its callers report. */
object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException()

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    /** IllegalArgumentException("$value$suffix"). */
    @JvmStatic
    fun fail(value: kotlin.Any?, suffix: String): Nothing = throw IllegalArgumentException("$value$suffix")

    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** The throwable's message, or its class name when it has none. */
    @JvmStatic
    fun describe(error: Throwable): String = error.message ?: error.javaClass.simpleName
}
