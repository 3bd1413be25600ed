/*
 * Fetches a processor from the source and runs it with an ArgumentCollector whose mode equals
 * index for 0 to 2; any other index, including negatives, uses mode 3.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ParallelLoadTask(
    private val source: ProcessorSource,
    private val argument: ProcessArgument,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> source.processor().process(ArgumentCollector(argument, 0))
            1 -> source.processor().process(ArgumentCollector(argument, 1))
            2 -> source.processor().process(ArgumentCollector(argument, 2))
            else -> source.processor().process(ArgumentCollector(argument, 3))
        }
    }
}
