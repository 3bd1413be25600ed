/*
 * Drives the edge stretch effects of a scrollable area. It tracks the area's size, lets stretched
 * edges take back part of a scroll delta before the content sees it, and pulls, absorbs and
 * releases the edge effects held in an OverscrollEffects. Sizes, deltas and scales are pairs of
 * floats packed into one Long, with x or width in the high 32 bits and y or height in the low 32
 * bits. updateSize must store a laid-out size before the other methods give useful numbers,
 * because their fractions and scales divide by it. Any change that leaves an effect stretched or
 * animating calls invalidate, which writes redrawState.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt
import androidx.compose.foundation.EdgeEffectCompat
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Density

class OverscrollController(context: Context, val density: Density, paddingValues: PaddingValuesImpl) {
    val edgeEffects: OverscrollEffects
    /**
     * Laid-out size as two packed floats. It is zero until updateSize stores one, and while it is
     * empty settleOverscroll passes deltas straight through.
     */
    var size = 0L
    // Packed float pair; this bit pattern marks the value as unspecified.
    var rawSize = 0x7fc00000_7fc00000L
    /**
     * invalidate writes to this to signal a redraw; only the write matters, since the value is
     * always Unit.
     */
    val redrawState: MutableState<Unit>
    /**
     * init sets this to true, so in the shown code invalidate always writes redrawState.
     */
    val invalidationEnabled: Boolean
    var lastSize = -1L
    var absorbing = false
    val modifierNode: DelegatingNode

    init {
        edgeEffects = OverscrollEffects(context, decodeLabel(-43234558140743680L))
        redrawState = MutableState(Unit, ColorSpec3.DEFAULT)
        invalidationEnabled = true
        val inputHandler = pointerInput(OverscrollStateInit(this, 0))
        // From API 31 the node is built without paddingValues; below that level the padding is
        // passed as well.
        modifierNode = if (Build.VERSION.SDK_INT >= 31) {
            OverscrollModifierNode(inputHandler, this, edgeEffects)
        } else {
            OverscrollModifierNode(inputHandler, this, edgeEffects, paddingValues)
        }
    }

    /**
     * Lets stretched edges take back part of delta before onDelta sees the rest. Whatever onDelta
     * leaves over is then fed into the edge effects as an absorb velocity, and the effects are
     * released. The value given to onDelta is delta plus the part taken back, and the leftover is
     * that value plus what onDelta returns.
     */
    suspend fun settleOverscroll(
        delta: Long,
        onDelta: suspend (DeltaValue) -> DeltaValue
    ): Unit {
        val effects = this.edgeEffects
        // With no size there is nothing to scale against, so onDelta gets the whole delta
        // untouched.
        if (Float2Utils.isEmpty(size)) {
            onDelta(DeltaValue(delta))
            return
        }
        val consumedX: Float
        val consumedY: Float
        // An edge takes something only when it is stretched and the delta moves it back toward
        // rest: a negative x for the horizontal start effect, a positive x for the end effect. For
        // the end effect the sign is flipped on the way in and out, so computeEdgeAbsorb always
        // gets a negative value. The width comes from the high half of size.
        if (OverscrollEffects.hasDistance(effects.horizontalStartEffect) && DeltaValue.x(delta) < 0.0f) {
            consumedX = MoodleWidgetUtils.computeEdgeAbsorb(
                effects.getHorizontalStartEffect(),
                DeltaValue.x(delta),
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else if (OverscrollEffects.hasDistance(effects.horizontalEndEffect) && DeltaValue.x(delta) > 0.0f) {
            consumedX = -MoodleWidgetUtils.computeEdgeAbsorb(
                effects.getHorizontalEndEffect(),
                -DeltaValue.x(delta),
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else {
            consumedX = 0.0f
        }
        // The same rule applies to y against the height in the low half: a negative y goes to the
        // vertical end effect, and a positive y, flipped, goes to the vertical start effect.
        if (OverscrollEffects.hasDistance(effects.verticalEndEffect) && DeltaValue.y(delta) < 0.0f) {
            consumedY = MoodleWidgetUtils.computeEdgeAbsorb(
                effects.getVerticalEndEffect(),
                DeltaValue.y(delta),
                Float.fromBits((size and 0xffffffffL).toInt()),
                density
            )
        } else {
            consumedY =
                if (OverscrollEffects.hasDistance(effects.verticalStartEffect) && DeltaValue.y(delta) > 0.0f) {
                    -MoodleWidgetUtils.computeEdgeAbsorb(
                        effects.getVerticalStartEffect(),
                        -DeltaValue.y(delta),
                        Float.fromBits((size and 0xffffffffL).toInt()),
                        density
                    )
                } else {
                    0.0f
                }
        }
        val consumed = MathHelpers.packFloats(consumedX, consumedY)
        // A zero packed pair means neither axis took anything, so a redraw is needed only when
        // something was taken.
        if (consumed != 0L) {
            invalidate()
        }
        val available = DeltaValue.plus(delta, consumed)
        val result = onDelta(DeltaValue(
            available
        ))
        // Example: an x delta of 10 with no stretched edge gives 10 as the available value. If
        // onDelta returns -4, the leftover x is 6, which the horizontal start effect then absorbs
        // as velocity 6.
        val remaining = DeltaValue.plus(available, result.packedValue)
        absorbing = false
        // A positive leftover x goes to the horizontal start effect and a negative one to the end
        // effect, negated so that onAbsorb gets a non-negative velocity. Below API 31 an effect
        // absorbs only once it has finished.
        if (DeltaValue.x(remaining) > 0.0f) {
            val effect = effects.getHorizontalStartEffect()
            val velocity = DeltaValue.x(remaining).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        } else if (DeltaValue.x(remaining) < 0.0f) {
            val effect = effects.getHorizontalEndEffect()
            val velocity = -DeltaValue.x(remaining).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }
        // y follows the same rule: a positive leftover goes to the vertical end effect and a
        // negative one to the vertical start effect.
        if (DeltaValue.y(remaining) > 0.0f) {
            val effect = effects.getVerticalEndEffect()
            val velocity = DeltaValue.y(remaining).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        } else if (DeltaValue.y(remaining) < 0.0f) {
            val effect = effects.getVerticalStartEffect()
            val velocity = -DeltaValue.y(remaining).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }
        // Releasing after the absorb lets stretched edges spring back, and it invalidates if any
        // effect is still animating.
        releaseEdgeEffects()
    }

    /**
     * Ratio of rawSize to size on each axis, packed like size. When rawSize is unspecified,
     * SetUtils.defaultSize(size) is used in its place. Example: a rawSize width of 50 and a size
     * width of 200 give an x scale of 0.25.
     */
    val sizeScale: Long
        get() {
            var position = this.rawSize
            // The mask clears the sign bit of each half, so the unspecified pattern matches
            // whatever the sign of either half.
            if ((0x7fffffff7fffffffL and position) == 0x7fc00000_7fc00000L) {
                position = SetUtils.defaultSize(this.size)
            }
            val scaleX = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
            val scaleY = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
            // The low half is masked to 32 bits so that a negative y ratio cannot spread sign bits
            // into the x half.
            return (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xffffffffL)
        }

    fun invalidate() {
        if (invalidationEnabled) {
            redrawState.value = Unit
        }
    }

    /**
     * True once any of the four directional edge effects is stretched; null effects are skipped.
     * Below API 31 each distance reads as zero, so on those levels this returns false.
     */
    fun hasActiveEffects(): Boolean {
        val effects = edgeEffects
        val verticalEndEffect = effects.verticalEndEffect
        if (verticalEndEffect != null && (if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.getDistance(verticalEndEffect)
            } else 0f) != 0.0f
        ) {
            return true
        }
        val verticalStartEffect = effects.verticalStartEffect
        if (verticalStartEffect != null && (if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.getDistance(verticalStartEffect)
            } else 0f) != 0.0f
        ) {
            return true
        }
        val horizontalStartEffect = effects.horizontalStartEffect
        if (horizontalStartEffect != null && (if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.getDistance(horizontalStartEffect)
            } else 0f) != 0.0f
        ) {
            return true
        }
        val horizontalEndEffect = effects.horizontalEndEffect
        if (horizontalEndEffect != null && (if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.getDistance(horizontalEndEffect)
            } else 0f) != 0.0f
        ) {
            return true
        }
        return false
    }

    /**
     * Pulls the vertical start effect by the y delta as a fraction of the height, negated, with 1
     * minus the x scale as the displacement. Example: a y delta of -30 at height 300 gives a pull
     * of 0.1; if onPullDistance takes all of it, the consumed amount is 300 × -0.1 = -30. From API
     * 31, onPullDistance replaces pull with the part it actually took; below that level the
     * requested pull is kept and the distance check reads zero, so consumed is always returned.
     */
    fun dragStartEdge(delta: Long): Float {
        val scaleX = Float.fromBits((sizeScale shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        val fraction = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val verticalStartEffect = edgeEffects.getVerticalStartEffect()
        var pull = -fraction
        val displacement = 1.0f - scaleX
        if (Build.VERSION.SDK_INT >= 31) {
            pull = EdgeEffectCompat.onPullDistance(verticalStartEffect, pull, displacement)
        } else {
            verticalStartEffect.onPull(pull, displacement)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * -pull
        // While the effect is still stretched, the whole delta is consumed.
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(verticalStartEffect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Does the same as dragStartEdge on the x axis. The x delta over the width pulls the
     * horizontal start effect without negation, with 1 minus the y scale as the displacement, and
     * the consumed amount is the width times the pull taken.
     */
    fun dragTopEdge(delta: Long): Float {
        val scaleY = Float.fromBits((sizeScale and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        var pull = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val horizontalStartEffect = edgeEffects.getHorizontalStartEffect()
        val displacement = 1.0f - scaleY
        if (Build.VERSION.SDK_INT >= 31) {
            pull = EdgeEffectCompat.onPullDistance(horizontalStartEffect, pull, displacement)
        } else {
            horizontalStartEffect.onPull(pull, displacement)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * pull
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(horizontalStartEffect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Works like dragTopEdge on the horizontal end effect, with two differences: the fraction is
     * negated, and the y scale itself is the displacement rather than 1 minus it. The consumed
     * amount is the width times the negated pull taken.
     */
    fun dragEndEdge(delta: Long): Float {
        val scaleY = Float.fromBits((sizeScale and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        val fraction = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val horizontalEndEffect = edgeEffects.getHorizontalEndEffect()
        var pull = -fraction
        if (Build.VERSION.SDK_INT >= 31) {
            pull = EdgeEffectCompat.onPullDistance(horizontalEndEffect, pull, scaleY)
        } else {
            horizontalEndEffect.onPull(pull, scaleY)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * -pull
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(horizontalEndEffect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Vertical end version of dragStartEdge: the y delta over the height pulls without negation,
     * and the x scale itself is the displacement. Like the other drag methods, it returns the
     * whole delta component instead while the effect stays stretched.
     */
    fun dragBottomEdge(delta: Long): Float {
        val scaleX = Float.fromBits((sizeScale shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        var pull = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val verticalEndEffect = edgeEffects.getVerticalEndEffect()
        if (Build.VERSION.SDK_INT >= 31) {
            pull = EdgeEffectCompat.onPullDistance(verticalEndEffect, pull, scaleX)
        } else {
            verticalEndEffect.onPull(pull, scaleX)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * pull
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(verticalEndEffect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Stores the new size. When it differs from the old one, a size rounded to whole pixels goes
     * to effects.size and to every effect that exists.
     */
    fun updateSize(newSize: Long) {
        val wasZero = Float2Utils.equalPacked(this.size, 0L)
        val unchanged = Float2Utils.equalPacked(newSize, this.size)
        this.size = newSize
        if (!unchanged) {
            // Size rounded to whole pixels, packed as two ints.
            val l = (Float.fromBits((newSize shr 32).toInt()).roundToInt().toLong() shl 32) or
                (Float.fromBits((newSize and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL)
            val width = (l shr 32).toInt()
            val height = (l and 0xffffffffL).toInt()
            val effects = edgeEffects
            effects.size = l
            val verticalEndEffect = effects.verticalEndEffect
            verticalEndEffect?.setSize(width, height)

            val verticalStartEffect = effects.verticalStartEffect
            verticalStartEffect?.setSize(width, height)

            val horizontalStartEffect = effects.horizontalStartEffect
            // The horizontal effects take height first and width second.
            horizontalStartEffect?.setSize(height, width)

            val horizontalEndEffect = effects.horizontalEndEffect
            horizontalEndEffect?.setSize(height, width)

            val topEffect = effects.topEffect
            topEffect?.setSize(width, height)

            val bottomEffect = effects.bottomEffect
            bottomEffect?.setSize(width, height)

            val leftEffect = effects.leftEffect
            leftEffect?.setSize(height, width)

            val rightEffect = effects.rightEffect
            rightEffect?.setSize(height, width)
        }
        // Effects are released only on a resize from a known size; the first size set after zero
        // leaves them as they are.
        if (!wasZero && !unchanged) {
            releaseEdgeEffects()
        }
    }


    /**
     * Calls onRelease on each of the vertical and horizontal start and end effects that exists. If
     * any of them has not finished, it invalidates once so the spring-back is drawn.
     */
    fun releaseEdgeEffects() {
        val effects = edgeEffects
        var stillAnimating = false
        val verticalEndEffect = effects.verticalEndEffect
        if (verticalEndEffect != null) {
            verticalEndEffect.onRelease()
            stillAnimating = !verticalEndEffect.isFinished
        }
        val verticalStartEffect = effects.verticalStartEffect
        if (verticalStartEffect != null) {
            verticalStartEffect.onRelease()
            // The OR keeps an earlier unfinished effect from being hidden by a later finished one.
            stillAnimating = !verticalStartEffect.isFinished || stillAnimating
        }
        val horizontalStartEffect = effects.horizontalStartEffect
        if (horizontalStartEffect != null) {
            horizontalStartEffect.onRelease()
            stillAnimating = !horizontalStartEffect.isFinished || stillAnimating
        }
        val horizontalEndEffect = effects.horizontalEndEffect
        if (horizontalEndEffect != null) {
            horizontalEndEffect.onRelease()
            stillAnimating = !horizontalEndEffect.isFinished || stillAnimating
        }
        if (stillAnimating) {
            invalidate()
        }
    }
}
