/*
 * Bridges nested scroll deltas to an owner's scrollbar and anchor settling. Each packed Long delta
 * carries one float in its low 32 bits. Drag deltas from source 1 go to the scrollbar, and
 * vertical fling velocity goes to owner.settle with the shared SettleSpec.
 */
package unnamed

class AnchoredFlingHandler(
    private val owner: ScrollOwner,
    private val scope: SettleSpec,
) : NestedScrollDelegate {

    override fun dispatchFling(
        source: Int,
        available: Long,
        consumed: Long,
    ): Long {
        // The float is taken from the low 32 bits of the packed value, and the high half is
        // ignored.
        val velocityX = Float.fromBits(consumed.toInt())
        // 拖曳產生的非零垂直位移交給 scrollbar 處理
        return if (source == 1 && velocityX != 0f) {
            packFloat(owner.scrollbar.dispatch(velocityX))
        } else {
            0L
        }
    }

    override suspend fun settleFling(
        consumed: DeltaValue,
        available: DeltaValue,
    ): DeltaValue {
        // 由 owner 結算剩餘的垂直速度，並與 consumed 的水平分量組合後回傳
        val yConsumed = owner.settle(scope, available.y)
        return DeltaValue(packFloats(consumed.x, yConsumed))
    }

    override suspend fun consumeFling(
        velocity: DeltaValue,
    ): DeltaValue {
        val scrollbar = owner.scrollbar
        val velocityY = velocity.y
        val offset = scrollbar.currentOffset()
        val minAnchor = scrollbar.anchors().minAnchor()
        // 負方向且尚未到達最小錨點時，由 owner 接手整段速度
        if (velocityY < 0f && offset > minAnchor) {
            owner.settle(scope, velocityY)
            // Returning the whole velocity reports all of it as consumed. The zero below reports
            // that none was used.
            return velocity
        }

        return DeltaValue((0L))
    }

    override fun preFling(
        source: Int,
        velocity: Long,
    ): Long {
        val velocityX = Float.fromBits(velocity.toInt())
        // 負方向的拖曳位移先交給 scrollbar 處理
        return if (velocityX < 0f && source == 1) {
            packFloat(owner.scrollbar.dispatch(velocityX))
        } else {
            0L
        }
    }

    /**
     * Puts the raw bits of value in the low 32 bits and the bits of 0f in the high 32 bits. This
     * matches how Float.fromBits(x.toInt()) reads values above.
     */
    fun packFloat(value: Float): Long {
        return (
            java.lang.Float
                .floatToRawIntBits(0f)
                .toLong() shl 32
        ) or
            (
                java.lang.Float
                    .floatToRawIntBits(
                        value,
                    ).toLong() and 0xffffffffL
            )
    }
}
