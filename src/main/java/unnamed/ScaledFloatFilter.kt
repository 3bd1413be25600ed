/*
 * Feeds vertical nested-scroll deltas to floatMapper: positive post-scroll deltas of kind 1, and
 * negative pre-scroll deltas while sizeProvider reports at most one. A fling calls runRefresh.
 */
package unnamed

class ScaledFloatFilter(
    val floatMapper: kj8,
    val sizeProvider: Modifier5,
) : NestedScrollDelegate {

    override fun postScroll(kind: Int, other: Long, bits: Long): Long {
        // The low 32 bits hold the vertical component.
        val dy = Float.fromBits((bits and 0xffffffffL).toInt())
        return if (dy > 0 && kind == 1) {
            // The mapped float's bits go in the low 32 bits with zeros above, so the result
            // carries only a vertical value.
            floatMapper.onDrag(dy).toRawBits().toLong() and 0xffffffffL
        } else {
            0L
        }
    }

    override suspend fun preFling(delta: Long): DeltaValue {
        floatMapper.runRefresh()
        return DeltaValue(0L)
    }

    override fun preScroll(kind: Int, bits: Long): Long {
        val dy = Float.fromBits((bits and 0xffffffffL).toInt())
        return if (dy < 0 && sizeProvider.size() <= 1) {
            floatMapper.onDrag(dy).toRawBits().toLong() and 0xffffffffL
        } else {
            0L
        }
    }
}
