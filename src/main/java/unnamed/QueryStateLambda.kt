/*
 * Hands a pending search query and its selection to a listener, on a target whose type depends on
 * the variant. Variant 0 casts the target to BrowserFeature and any other value casts it to
 * ReceiverOwner, so a mismatched target throws ClassCastException. On both paths the completion
 * flag is set at the end, whether or not anything was delivered.
 */
package unnamed

class QueryStateLambda(
    private val target: Any,
    private val variant: Byte,
) {
    suspend fun invoke() {
        when (variant) {
            0.toByte() -> runFeatureSearch(target as BrowserFeature)
            else -> runReceiverSearch(target as ReceiverOwner)
        }
    }

    private suspend fun runFeatureSearch(feature: BrowserFeature) {
        feature.state.commitPending()

        // Without a listener the flag is still set, so the submission counts as finished even
        // though no text was sent.
        val listener = feature.listener ?: run {
            feature.state.submitted.value = true
            return
        }

        val sequence = feature.state.fieldState.visibleText().text
        val l = feature.state.fieldState.visibleText().selection
        listener.deliver(sequence, l)

        feature.state.submitted.value = true
    }

    private suspend fun runReceiverSearch(owner: ReceiverOwner) {
        owner.prepare()

        // Both a missing pending query and a missing listener end with completed set and no
        // delivery.
        val pending = owner.pendingQuery() ?: run {
            owner.completed = true
            return
        }

        // The pending pair carries the query text first and a SelectionRange second; only the
        // range's packed value is passed on.
        val query = pending.first as String
        val range = (pending.second as SelectionRange).packedValue
        val listener = owner.listener ?: run {
            owner.completed = true
            return
        }

        listener.deliver(query, range)

        owner.completed = true
    }
}
