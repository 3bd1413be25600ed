package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Flow operator whose behaviour is picked by [kind]; [upstream] and [predicate]
 * hold the source flow(s) and the operator's function.
 */
class RetryingFlow(
    @JvmField val kind: Int,
    @JvmField val upstream: Any?,
    @JvmField val predicate: Any?,
) :
    g91 {
    /**
     * This form puts the function before the source and always builds kind 1.
     */
    constructor(predicate: uo0, upstream: g91) : this(1, upstream, predicate)

    override suspend fun a(subscriber: h91) {
        when (kind) {
            0 -> {
                // Runs the action with the failure cause, or with null once the upstream completes normally
                val action = predicate as Function3<Any?, Any?, Any?, Any?>
                try {
                    (upstream as g91).a(subscriber)
                } catch (e: Throwable) {
                    // The failure goes to the action first and is then rethrown unchanged, so
                    // downstream still sees it.
                    c50.G(u94(e), action, e)
                    throw e
                }
                // Reached only when the upstream finished without throwing.
                val safeCollector = ai3(subscriber, coroutineContext)
                try {
                    action.invoke(safeCollector, null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            1 -> {
                // Runs the action before the upstream is collected
                val safeCollector = ai3(subscriber, coroutineContext)
                try {
                    (predicate as uo0).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (upstream as g91).a(subscriber)
            }
            2 -> {
                // Collects the upstream again for as long as the predicate accepts the failure
                var attempts: Long = 0
                while (true) {
                    // A null result means the upstream completed normally, which ends the retries.
                    val cause = gt0.H(upstream as ha1, subscriber) as Throwable? ?: return
                    // attempts counts earlier retries: 0 on the first failure, 1 on the second,
                    // and so on.
                    if (!((predicate as mj4).l(subscriber, cause, attempts) as Boolean)) {
                        throw cause
                    }
                    attempts++
                }
            }
            3 -> {
                // Collecting stops early when the collector aborts with itself as owner
                val source = upstream as RetryingFlow
                val stopper = zj(3, predicate as vo0, subscriber)
                try {
                    source.a(stopper)
                } catch (abort: e) {
                    // An abort owned by another collector belongs to an outer operator and must
                    // keep propagating.
                    if (abort.g !== stopper) {
                        throw abort
                    }
                    u60.L(coroutineContext)
                }
            }
            4 -> {
                val flows = upstream as Array<g91>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    v40.q(continuation, subscriber, os.j, aa1(null, predicate as an1), flows)
                }
            }
            else -> (upstream as g91).a(zj(7, subscriber, predicate as ce2))
        }
    }
}
