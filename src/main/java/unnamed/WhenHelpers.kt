package unnamed

/** Kotlin's "no when branch matched" failure under the name its callers use. */
object WhenHelpers {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
