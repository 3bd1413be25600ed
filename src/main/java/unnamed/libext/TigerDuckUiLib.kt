package unnamed.libext

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import com.google.common.util.concurrent.ListenableFuture

/*
 * Library values and calls that TigerDuckUiUtils.kt reaches under other names (it imports these
 * under those names). Each member hands on to the library value or function it stands for.
 */

/** A future of any value. */
typealias AnyFuture = ListenableFuture<Any?>

/** Compose's standard easing curve (FastOutSlowInEasing). */
object EasingRefs {
    val standard: Easing = FastOutSlowInEasing
}

/** FontWeight.SemiBold and FontWeight.Medium under lower-case names. */
val FontWeight.Companion.semiBold: FontWeight get() = SemiBold

val FontWeight.Companion.medium: FontWeight get() = Medium

/** emptyList() as a value. */
object EmptyListRefs {
    val list: List<Nothing> = emptyList()
}

/** The layout node's key-hash step and the path start, through unnamed.ComposerKt. */
object LayoutSteps {
    fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, sameComposer: Composer) =
        PathAndHashSteps.updateCompositeHash(hash, composer, setter, sameComposer)

    fun pathFrom(x: Float, y: Float): PathBuilder = PathAndHashSteps.pathStartingAt(x, y)
}
