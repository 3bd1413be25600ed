package unnamed

/** Static error helpers merged under one name: each throws the IllegalStateException its callers report. */
object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}
