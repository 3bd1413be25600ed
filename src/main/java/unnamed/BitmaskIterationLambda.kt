package unnamed

// Yields the extra values first, then every set bit of both 64-bit words relative to the base.
suspend fun BitmaskIterationLambda(source: SparseLongSet, collector: LongYieldScope) {
    val lo = source.highWord
    val offsetHi = source.base
    val hi = source.lowWord
    val offsetLo = source.extraValues

    offsetLo?.forEach { collector.yieldValue(it) }

    if (hi != 0L) {
        for (i in 0..63) {
            if (hi and (1L shl i) != 0L) {
                collector.yieldValue(offsetHi + i)
            }
        }
    }
    if (lo != 0L) {
        for (i in 0..63) {
            if (lo and (1L shl i) != 0L) {
                // Bits of highWord map to base + 64 through base + 127; bit 3 yields base + 67.
                collector.yieldValue(offsetHi + 64 + i)
            }
        }
    }
}
