package unnamed

class TreeCursorCoroutine(
    private val cursor: TreeCursor,
    private val writer: TreeWriter,
) {
        suspend fun SequenceScope<Any?>.run() {
            val slots = cursor.slots
            val links = slots.levels
            var i = slots.index
            // Int.MAX_VALUE marks the end of the chain.
            while (i != Int.MAX_VALUE) {
                // The index of the next slot is packed into bits 31..61 of the link word.
                val nextSource = ((links[i] shr 31) and 0x7FFFFFFFL).toInt()
                // The writer is positioned before each yield, so the consumer sees it on the
                // yielded item.
                writer.index = i
                yield(cursor.slots.items[i])
                i = nextSource
            }
        }
    }
