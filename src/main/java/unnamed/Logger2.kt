package unnamed

/** Static error helpers merged under one name: each throws the exception its callers report. */
class Logger2 private constructor() {
    companion object {
        @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun report(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun warn(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    }
}
