/*
 * Walks a packed table of control bytes eight slots per 64-bit word. For each occupied slot, in
 * index order, it stores the slot's index in cursorOut before handing the matching value to the
 * sink.
 */
package unnamed

class ByteMapScanner(
    val owner: ItemSource,
    val cursorOut: LineCursor,
) : suspend (ItemSink) -> Unit {
    override suspend fun invoke(sink: ItemSink) {
        val controlBytes = owner.backing.controlBytes
        val lastGroup = controlBytes.size - 2
        if (lastGroup < 0) return

        var group = 0
        while (true) {
            var word = controlBytes[group]
            // Groups with no occupied slot are skipped
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group has only seven usable slots
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // A low byte below 0x80 marks an occupied slot, and shifting right by 8 brings
                    // the next slot's byte down.
                    if ((word and 0xffL) < 0x80L) {
                        // For example, group 2, slot 3 gives index 19.
                        val index = (group shl 3) + slot
                        cursorOut.index = index
                        sink.put(owner.backing.values[index])
                    }
                    word = word shr 8
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            }
            group++
        }
    }
}
