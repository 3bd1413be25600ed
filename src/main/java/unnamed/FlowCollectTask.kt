package unnamed
import kotlinx.coroutines.CoroutineScope

// Mode 0 waits for the configured job; any other mode runs mode 0 under the configured timeout
class FlowCollectTask(
    private val config: TimerConfig,
    private val started: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return if (started.toInt() == 0) {
            AppUtils2.joinJob(config.job)
            Unit
        } else {
            val timeout = TimerConfig.timeout
            // The inner copy uses mode 0, so the timed block joins the job instead of wrapping
            // itself again.
            val block = FlowCollectTask(config, 0)
            // Yields null when the timeout elapses before the job completes.
            AppUtils3.withTimeoutOrNull(AnimationSpecs.toDuration(timeout), block)
        }
    }
}
