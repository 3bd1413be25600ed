/*
 * Waits for minuteJob's result and passes either its secondary changes or its primary events to
 * the emitter through ComposeUiUtils.invokeSafely.
 */
package unnamed

suspend fun ScheduleLoadContinuation(
    repository: TimetableViewModel,
    flow: Emitter,
) {
    val flowCollector = repository.minuteJob.await().secondary.changes
    ComposeUiUtils.invokeSafely(flow, flowCollector)
}

suspend fun ScheduleLoadPrimaryContinuation(
    repository: TimetableViewModel,
    flow: Emitter,
) {
    val flowCollector = repository.minuteJob.await().primary.events
    ComposeUiUtils.invokeSafely(flow, flowCollector)
}
