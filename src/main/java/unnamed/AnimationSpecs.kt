package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.spring as realSpring
import androidx.compose.animation.core.tween as realTween
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.delay as realDelay
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer

/**
 * Compose animation specs, the rectangle shape and coroutine delays under the names their callers use;
 * `mask` is the Kotlin default-argument mask of the real function. Each member hands on to the real one.
 */
object AnimationSpecs {
    /** RectangleShape. */
    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape

    @JvmField val RECT_SHAPE: Shape = RectangleShape

    @JvmField val rectangle: Shape = RectangleShape

    @JvmField val rectangleShape: Shape = RectangleShape

    @JvmField val roundShape: Shape = RectangleShape

    @JvmField val roundedShape: Shape = RectangleShape

    @JvmField val defaultShape: Shape = RectangleShape

    @JvmField val defaultInteraction: Shape = RectangleShape

    @JvmField val verticalCenter: Shape = RectangleShape

    @JvmField val DEFAULT_BUILDER: Shape = RectangleShape

    @JvmField val X0: Shape = RectangleShape

    /** tween(durationMillis, delayMillis, easing): mask bit 0 duration, 1 delay, 2 easing left at their defaults. */
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        realTween(
            if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    @JvmStatic fun <T> createSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)

    @JvmStatic fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)

    @JvmStatic fun <T> timed(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing, mask)

    /** tween(durationMillis, easing) with the delay left out (mask as above). */
    @JvmStatic fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        tween(durationMillis, 0, easing, mask or 2)

    @JvmStatic fun <T> timed(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        tween(durationMillis, 0, easing, mask or 2)

    /** spring(dampingRatio, stiffness, visibilityThreshold): mask bit 0 damping, 1 stiffness, 2 threshold at their defaults. */
    @JvmStatic fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        realSpring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    @JvmStatic fun <T> createSpring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(dampingRatio, stiffness, visibilityThreshold, mask)

    @JvmStatic fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(dampingRatio, stiffness, visibilityThreshold, mask)

    @JvmStatic fun <T> springSpec(dampingRatio: Float, stiffness: Float): SpringSpec<T> = realSpring(dampingRatio, stiffness)

    @JvmStatic fun <T> spring(): SpringSpec<T> = realSpring()

    /** infiniteRepeatable(animation, repeatMode): mask bit 1 leaves the repeat mode, bit 2 the start offset at their defaults. */
    @JvmStatic fun <T> repeating(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else repeatMode)

    /** kotlinx.coroutines delay. */
    @JvmStatic suspend fun delay(timeMillis: Long) = realDelay(timeMillis)

    @JvmStatic suspend fun delayMillis(timeMillis: Long) = realDelay(timeMillis)

    @JvmStatic suspend fun awaitMillis(timeMillis: Long) = realDelay(timeMillis)

    /** CardDefaults.cardColors(containerColor = the packed colour); the content colour stays the default. */
    @JvmStatic fun cardColorsOf(containerColor: Long, composer: Composer): CardColors =
        ByteHashes.cardColors(containerColor, 0L, composer, 0)
}
