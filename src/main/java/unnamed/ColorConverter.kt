package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** Compose colour helpers for Java callers, with colours packed in longs (members of a merged holder). */
object ColorConverter {
    /** Color.compositeOver: [foreground] drawn over [background]. */
    @JvmStatic
    fun blendOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
