package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.ui.graphics.Color
import androidx.glance.background
import androidx.glance.unit.ColorProvider
import org.landevia.app.tigerduck.shared.AccentGradient
import org.landevia.app.tigerduck.shared.AccentShader
import unnamed.libext.AnyPair2 as Pair2
import androidx.glance.GlanceModifier as Modifier2
import androidx.glance.ImageProvider as AccentBrush

/**
 * LruCache(12) counts entries, so at most 12 gradient bitmaps stay cached.
 */
object AccentBitmapCache {
    // Gradient bitmaps keyed by gradient and size.
    val bitmapCache = LruCache<Pair2, Bitmap>(12)

    /**
     * Applies the accent of [colors]: a bitmap brush when its gradient is a real gradient,
     * its solid highlight otherwise.
     */
    fun withAccent(modifier: Modifier2, colors: WidgetColors, size: BitmapSize): Modifier2 =
        withAccentGradient(modifier, colors.highlight, colors.highlightGradient, size)

    /**
     * Same as [withAccent] but with a plain [color] and optional [gradient].
     */
    fun withAccentGradient(modifier: Modifier2, color: Long, gradient: AccentGradient?, size: BitmapSize): Modifier2 {
        val brush = if (gradient != null && gradient.isGradient) {
            // The lookup and creation share one lock, so concurrent callers build each key's
            // bitmap once.
            val bmp = synchronized(bitmapCache) {
                val key = Pair2(gradient, size)
                bitmapCache.get(key) ?: AccentShader.bitmap(gradient, size.width, size.height).also {
                    bitmapCache.put(key, it)
                }
            }
            AccentBrush(bmp)
        } else null
        // Bitmap background when there is a brush, solid color otherwise.
        return brush?.let { modifier.background(it, colorFilter = null) } ?: modifier.background(ColorProvider(Color(color.toULong())))
    }
}
