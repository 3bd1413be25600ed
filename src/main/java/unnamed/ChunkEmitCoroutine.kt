package unnamed

// Follows the next-links packed into the index array, yielding each value in link order.
internal suspend fun SequenceScope<Any?>.emitChunks(
    initialSource: ChunkSource,
    emitterRef: ChunkEmitter,
) {
    val state = initialSource.state
    val links = state.indices
    var i = state.head
    while (i != Int.MAX_VALUE) {
        // Bits 31–61 hold the next index; Int.MAX_VALUE ends the chain.
        val next = (links[i] shr 31 and 0x7FFFFFFFL).toInt()
        emitterRef.current = i
        yield(initialSource.state.values[i])
        i = next
    }
}
