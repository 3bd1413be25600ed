package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

/** Glance's Image for Java callers. */
object BitmapImages {
    /**
     * Image(provider, contentDescription, modifier, contentScale), the scale given as 0 crop,
     * 1 fit, 2 fill bounds; bits of [default] mark arguments left to their defaults.
     */
    @JvmStatic
    fun image(
        provider: ImageProvider,
        modifier: GlanceModifier?,
        contentScale: Int,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val m = if (modifier == null) GlanceModifier else modifier
        val scale = if ((default and 8) != 0) ContentScale.Fit else when (contentScale) {
            0 -> ContentScale.Crop
            2 -> ContentScale.FillBounds
            else -> ContentScale.Fit
        }
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = { Image(provider, contentDescription, m, scale) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
