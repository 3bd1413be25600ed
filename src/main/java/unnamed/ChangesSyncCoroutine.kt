/*
 * Suspends collecting one dependency stream of the view model, chosen by switchIndex, and passes
 * each item to a CollectLambda tagged with that same index.
 */
package unnamed

class ChangesSyncCoroutine(
    private val switchIndex: Byte,
    private val vm: CourseSyncViewModel,
) {
    suspend fun run() {
        val deps = vm.dependencies as AppContainer

        when (switchIndex) {
            0.toByte() -> {
                deps.connectivity.monitor.updates.collect(IndexedCollector(ValueHolder(), CollectLambda(vm, 0), 10))
            }
            1.toByte() -> {
                deps.courseCache.events.collect(IndexedCollector(ValueHolder(), CollectLambda(vm, 1), 10))
            }
            2.toByte() -> {
                deps.calendarRepository.state.source.collect(CollectLambda(vm, 2))
            }
            else -> {
                // Any index other than 0, 1 or 2, negative bytes included, lands here.
                FlowWrapper(FlowTransform(deps.timeSource.asFlow(), 3), 0).collect(CollectLambda(vm, 3))
            }
        }
    }

}
