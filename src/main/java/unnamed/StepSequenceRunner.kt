/*
 * Runs the steps in order, sending ordinal 1 and 2 steps to the handler's primary or secondary
 * step with the shared accumulator and the step's position.
 */
package unnamed

internal class StepSequenceRunner(
    private val steps: Array<StepKind>,
    private val handler: StepProcessor,
    private val accumulator: Accumulator,
) {
    suspend fun run() {
        var index = 0
        for (step in steps) {
            val next = index + 1
            when (step.ordinal) {
                0 -> {}
                1 -> handler.primaryStep(accumulator, index)
                2 -> handler.secondaryStep(accumulator, index)
                else -> {
                    // Any other ordinal logs and stops, leaving later steps unrun. Ordinal 0 does
                    // nothing but still counts toward the index.
                    PlatformLogger.unexpectedBranch()
                    return
                }
            }
            index = next
        }
    }
}
