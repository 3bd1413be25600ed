package unnamed

import kotlin.time.Duration.Companion.minutes

object CacheUtils {
    /** Policy with both flags enabled, a 15-minute duration and a 1-minute duration. */
    val cachePolicy: CachePolicy = CachePolicy(
        true,
        true,
        15.minutes,
        1.minutes,
    )

    /**
     * Runs [load] and passes its two sets to [apply] only if the generation read before
     * loading is still the current one afterwards and [isActive] still holds.
     */
    suspend fun <A, B> applyIfUnchanged(
        load: suspend () -> Pair<Set<A>, Set<B>>,
        generation: () -> Int,
        isActive: () -> Boolean,
        apply: (Set<A>, Set<B>) -> Unit,
    ) {
        // Read before load runs, so any generation change or deactivation during the load drops
        // its result and apply is never called.
        val 此时的generation = generation()
        val (first, second) = load()
        if (generation() == 此时的generation && isActive()) {
            apply(first, second)
        }
    }

}
