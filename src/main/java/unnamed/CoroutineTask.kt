/*
 * Dispatches a suspend call to one of two jobs by kind and returns Unit once it finishes; the
 * collecting job hands CollectBlock a fresh ObjectRef, the caller's scope, the owner and step.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0 applies [LatestTransformFlow.transform] to one value; any other kind collects the upstream flow. */
class LatestTransformTask(private val input: Any?, private val owner: LatestTransformFlow,private val  step: FlowCollector<Any?>, private val kind: Byte) {
    private suspend fun runFirst():Any?{
        owner.transform.invoke(step,input)
        return Unit
    }
    private suspend fun runSecond(scope: CoroutineScope):Any?{
        owner.upstream.collect(CollectBlock(Ref.ObjectRef<Any?>(),scope,owner,step,0))
        return Unit
    }

    suspend operator fun invoke(scope: CoroutineScope):Any?{
        // Only the exact byte 0 picks the transform; every other kind collects.
        return if (kind == 0.toByte()) runFirst()
        else runSecond(scope)
    }
}
