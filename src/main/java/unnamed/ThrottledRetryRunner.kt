package unnamed

import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

/**
 * processItems, incrementCount and evaluateItem cast the fields to the types passed to the second
 * constructor.
 */
class ThrottledRetryRunner {
    var running = false
    val source: Any
    val worker: Any
    val limiter: Any
    val attemptCounts: Any

    var filter: Any? = null

    constructor(maxAttempts: Int, minDelayMs: Float, channelProvider: ScrollUtils) {
        source = channelProvider
        worker = CounterState(maxAttempts)
        limiter = ColorValue(minDelayMs)
        attemptCounts = PagedRange(maxAttempts)
    }

    constructor(getIds: CourseMapper, shouldStop: CacheEmptyCheck, getCurrentId: CourseMapper, shouldRetry: CourseMapper) {
        source = getIds
        worker = shouldStop
        limiter = getCurrentId
        filter = shouldRetry
        attemptCounts = HashMap<String, Int>()
    }

    /**
     * Walks the items supplied by [source]. The loop ends when [limiter] returns false,
     * and the call returns early when [shouldStop] returns false. Before the first retry,
     * [onCurrentItemChange] is awaited once and its result is handed to every retry.
     */
    suspend fun processItems(
        shouldStop: SignInStateCheck,
        onCurrentItemChange: SuspendCaseLambda,
        runRetry: ScoreReportUploader
    ): Any {
        // A call made while running is true returns at once without walking any items.
        if (running) return UnitValue.INSTANCE

        running = true
        val items = ((source as CourseMapper).invoke() as List<*>).iterator()
        var lastResult: Any? = null
        var prepared = false
        while (items.hasNext()) {
            val itemId = items.next() as String
            val limit = (limiter as CourseMapper).invoke() as Boolean
            if (!limit) break
            if (!(shouldStop.invoke() as Boolean)) {
                return UnitValue.INSTANCE
            }
            if (!evaluateItem(itemId)) continue

            // Ids that were never counted read as 0, and incrementCount adds one on each call.
            val attempt = (attemptCounts as HashMap<String, Int>)[itemId] ?: 0
            val retryAction: Function0<Any?> = SwitchAction(this, itemId, attempt, shouldStop)
            if (!prepared) {
                // This is awaited once, on the first item that passes evaluateItem. shouldStop is
                // checked again afterwards because the await may take time.
                lastResult = onCurrentItemChange()
                if (!(shouldStop.invoke() as Boolean)) {
                    return UnitValue.INSTANCE
                }
                prepared = true
                // The first eligible item runs retryAction directly and is evaluated again before
                // it is handed to runRetry.
                if (!(retryAction.invoke() as Boolean)) continue
                if (!evaluateItem(itemId)) continue
            }
            // If runRetry returns false, the walk ends for all remaining items.
            if (!(runRetry.retry(itemId, lastResult, retryAction) as Boolean)) break
        }
        // running is cleared only when onCurrentItemChange ran and returned null. In every other
        // case it stays true, so later calls return immediately.
        if (prepared && lastResult == null) {
            running = false
        }
        return UnitValue.INSTANCE
    }

    fun incrementCount(itemId: String) {
        val attempts = attemptCounts as HashMap<String, Int>
        val current = attempts[itemId] ?: 0
        attempts[itemId] = current + 1
    }

    suspend fun evaluateItem(itemId: String): Boolean {
        // An item equal to the current id from filter is never retried.
        if (Intrinsics.areEqual(itemId, (filter as CourseMapper).invoke())) {
            return false
        }
        return !((worker as CacheEmptyCheck).invoke(itemId) as Boolean)
    }
}
