/*
 * Runs the callback block as a channel flow, then requires that the block has left the send
 * channel closed.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import unnamed.libext.KtChecks as Checks

/** Channel flow driven by a callback block that has to end by awaiting its own close. */
class CallbackFlowBuilder(
    val block: TwoArgFunction,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: OverflowPolicy,
) : BlockChannelFlow(block, context, capacity, onBufferOverflow, 0) {

    override suspend fun produceInto(scope: SendScope) {
        super.produceInto(scope)
        // If the block returns while the channel is still open for send, Checks.illegalState is
        // raised with the awaitClose message; a closed channel ends production normally.
        if ((scope as SendCoroutine).channel.isClosedForSend()) {
            return
        }
        Checks.illegalState("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    /**
     * Copies keep the same block and change only the context, capacity and overflow policy.
     */
    override fun copyWith(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowPolicy): ChannelFlowBase =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
