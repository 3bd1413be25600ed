package unnamed

class TaskCollector(
    private val mode: Byte,
) {
    /**
     * Mode 0 returns on release; any other mode loops until cancelled or an exception ends it.
     */
    suspend fun collect(sh: DisposeToken): Any? {
        when (mode.toInt()) {
            0 -> return TaskPin.awaitRelease(sh, LoadStage.Initial)
            else -> {
                // Consume every event for as long as the gesture scope is alive.
                while (true) {
                    val flows = sh.poll(LoadStage.Initial)
                    for (flow in flows.batch) flow.consume()
                }
            }
        }
    }
}
