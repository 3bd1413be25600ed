package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/**
 * The spring the pull-to-refresh offset settles with once the gesture ends (SettleAnimation's
 * `SpringDefaults.settleSpec`): Compose's default spring.
 */
object SettleSpring {
    @JvmField
    val settleSpec: AnimationSpec<Float> = spring()
}
