@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Throw helpers merged under one name; each throws the exception its callers expect.
 */
object Failures {
    @JvmStatic
    fun illegalState(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** IllegalStateException(prefix + value). */
    @JvmStatic
    fun illegalStateWith(value: kotlin.Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** IllegalStateException(prefix + value). */
    @JvmStatic
    fun illegalStateFor(value: kotlin.Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** IllegalStateException(prefix + value). */
    @JvmStatic
    fun unexpectedValue(value: kotlin.Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** IllegalStateException(prefix + value + suffix). */
    @JvmStatic
    fun checkFailed(prefix: String, value: kotlin.Any?, suffix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)

    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("Unreachable")

    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun unsupportedOperation(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun noElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun throwNothing(): Nothing = throw KotlinNothingValueException()
}
