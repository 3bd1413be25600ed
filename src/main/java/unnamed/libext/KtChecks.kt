package unnamed.libext

/**
 * The Kotlin stdlib throw helpers that Kotlin callers reach as Checks.x / Preconditions.x /
 * ErrorThrower.x (imported under those names). Each returns Nothing, as the real ones do.
 */
object KtChecks {
    /** error(message): IllegalStateException. */
    @JvmStatic
    fun illegalState(message: String): Nothing = error(message)

    @JvmStatic
    fun fail(message: String): Nothing = error(message)

    /** The NoSuchElementException of first()/maxOf() on an empty collection. */
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    /** Guava's Preconditions.checkArgument(expression, template, arg). */
    @JvmStatic
    fun checkArgument(expression: Boolean, template: String, arg: Long) =
        com.google.common.base.Preconditions.checkArgument(expression, template, arg)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = error(message)
}
