package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The endpoint screen's probe as the block ApiEndpointValidator hands to withContext on the IO
 * dispatcher: checker.probe(url), a ProbeResult.
 */
class EndpointProbe(val url: String?, val checker: EndpointChecker) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = checker.probe(url!!)
}
