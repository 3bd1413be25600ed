package unnamed

/**
 * Awaits the pending result held by [LoadHandle].
 */
class PollTask(private val source: LoadHandle, private val kind: Byte) {

    /**
     * Both kinds await the same result, so the kind never changes it.
     */
    suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> source.pending.await()
        else -> source.pending.await()
    }
}
