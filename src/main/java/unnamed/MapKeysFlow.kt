package unnamed

// Control word of a group whose slots are all empty or deleted.
private const val EMPTY_GROUP_MASK = -0x7f7f7f7f7f7f7f80L

/** Calls [block] with the index of every full slot of the table described by [metadata]. */
private inline fun forEachFullSlot(metadata: LongArray, block: (Int) -> Unit) {
    // Groups run from 0 to size - 2, so the final metadata word is never scanned.
    val lastIndex = metadata.size - 2
    for (group in 0..lastIndex) {
        var slot = metadata[group]
        // The check equals the mask only when every control byte has its top bit set and lowest
        // bit clear, so such groups are skipped whole.
        if (((slot.inv() shl 7) and slot and EMPTY_GROUP_MASK) != EMPTY_GROUP_MASK) {
            // The last group is scanned for one slot less
            val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
            for (offset in 0 until bitCount) {
                // A control byte below 0x80 marks a full slot
                if ((slot and 0xFFL) < 128L) {
                    // Each group holds eight slots, so group 2, offset 3 is slot 19.
                    block((group shl 3) + offset)
                }
                slot = slot shr 8
            }
            if (bitCount != 8) return
        }
    }
}

internal fun entriesOf(view: MapView): Iterator<MapViewEntry> = iterator {
    forEachFullSlot(view.map.metadata) { index ->
        val map = view.map
        yield(MapViewEntry(map.keys[index], map.values[index], 2))
    }
}

internal fun keysOf(view: MapView): Iterator<Any?> = iterator {
    val map = view.map
    val keys = map.keys
    forEachFullSlot(map.metadata) { index ->
        yield(keys[index])
    }
}

internal fun elementsOf(view: SetView): Iterator<Any?> = iterator {
    val set = view.set
    val elements = set.elements
    forEachFullSlot(set.metadata) { index ->
        yield(elements[index])
    }
}

internal fun valuesOf(view: ValuesView): Iterator<Any?> = iterator {
    val map = view.source as OpenHashMap
    val values = map.values
    forEachFullSlot(map.metadata) { index ->
        yield(values[index])
    }
}
