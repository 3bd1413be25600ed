package unnamed

/**
 * Combines the value loaded from [owner] with the count that [next] returns
 * for the given flag.
 */
class CombineFlagsTask(
    private val owner: BannerSource,
    private val next: suspend (Boolean) -> Number,
) {
    suspend operator fun invoke(flag: Boolean): CombinedResult {
        val current = gv1.D0(BannerSourceBlock(owner, 1))
        // A null loaded value gives hash 0.
        val hash = current?.hashCode() ?: 0

        // Fractional counts are truncated toward zero, for example 2.9 becomes 2.
        val count = next(flag).toInt()

        return CombinedResult(hash, count, current)
    }
}
