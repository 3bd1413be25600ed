/*
 * Caches one computed offset per position key and keeps a float total that accumulate adds to.
 * cachedOffset works only when built with the cs9 constructor, and accumulate only with the d12
 * one.
 */
package unnamed

class LineOffsetCache {
    private var total: Float = 0f
    private var cachedKey: Int
    private val source: Any

    /**
     * cachedKey -1 can never match a computed key for a non-negative position, so the first lookup
     * always computes.
     */
    constructor(source: cs9) {
        this.source = source
        cachedKey = -1
    }

    constructor(key: Int, source: d12) {
        this.cachedKey = key
        this.source = source
    }

    fun cachedOffset(
        position: Int,
        excludeSpacing: Boolean,
        edgeAware: Boolean,
        isStart: Boolean
    ): Float {
        val layout = source as cs9
        // The line lookup runs only when excludeSpacing is true. Otherwise the position counts as
        // not on a line edge.
        val isLineBoundary = excludeSpacing && run {
            val lineIndex = bu8.H(layout.f, position, excludeSpacing)
            val lineStart = layout.f.getLineStart(lineIndex)
            val lineEnd = layout.e(lineIndex)
            position == lineStart || position == lineEnd
        }
        // The low two bits of the key encode the direction and whether the position is on a line edge
        val offsetMode = when {
            isStart && isLineBoundary -> 0
            isStart && !isLineBoundary -> 1
            !isStart && isLineBoundary -> 2
            else -> 3
        }
        // For example, position 5 at a line start with isStart gives 20, and at a non-edge end
        // gives 23.
        val key = (position shl 2) + offsetMode
        // A hit returns total, which accumulate may have raised since the value was stored.
        if (cachedKey == key) return total

        val value = when {
            isStart -> layout.h(position, excludeSpacing)
            else -> layout.i(position, excludeSpacing)
        }
        // Results are stored only when edgeAware is set. Otherwise each call recomputes and leaves
        // the cache alone.
        if (edgeAware) {
            cachedKey = key
            total = value
        }
        return value
    }

    suspend fun accumulate(amount: Float) {
        val consumed = (source as d12).invoke(amount) as Number
        total += consumed.toFloat()
    }
}
