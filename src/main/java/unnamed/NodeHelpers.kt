package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Compose helpers of the inlined Layout code. The composite-key-hash update of the inlined Layout code: Updater.set(hash, SetCompositeKeyHash),
 * handed on to NodeUpdater.set.
 */
object NodeHelpers {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, block: Function2<*, *, Unit>, applier: Composer) =
        NodeUpdater.set(block, composer, hash)

    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, block: Function2<*, *, Unit>, applier: Composer) =
        NodeUpdater.set(block, composer, hash)

    @JvmStatic fun updateCompositeKey(hash: Int, composer: Composer, block: Function2<*, *, Unit>, applier: Composer) =
        NodeUpdater.set(block, composer, hash)

    /** Color(argb): the packed colour of a 0xAARRGGBB value. */
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    /**
     * Updater.set(modifier, SetModifier) of a Row's node, then the weight modifier
     * (RowScope.weight(weight, fill)) of the row's next child.
     */
    @JvmStatic fun setModifierThenWeight(composer: Composer, modifier: Modifier, block: Function2<*, *, Unit>, weight: Float, fill: Boolean): WeightModifier {
        NodeUpdater.set(block, composer, modifier)
        return WeightModifier(weight, fill)
    }

    @JvmStatic fun weightModifier(composer: Composer, modifier: Modifier, block: Function2<*, *, Unit>, weight: Float, fill: Boolean): WeightModifier =
        setModifierThenWeight(composer, modifier, block, weight, fill)
}
