package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import kotlin.math.max
import kotlin.math.min
import org.landevia.app.tigerduck.shared.AccentGradient
import org.landevia.app.tigerduck.shared.middleColors
import org.landevia.app.tigerduck.shared.opaque
import org.landevia.app.tigerduck.shared.toned

val LocalDefaultValue = ValueLocal(DefaultValue(0), 1)

val LocalFallbackValue = ValueLocal(FallbackValue, 1)

// Near-black foreground used instead of a light color.
val DarkForeground = Color(0xFF1C1C1E)

/**
 * A single-color accent becomes an opaque solid brush instead of a gradient.
 */
fun AccentGradient.toBrush(tone: (Int) -> Int): Brush {
    val toned = toned(tone)
    return if (toned.isGradient) {
        AccentGradientBrush(toned)
    } else {
        SolidColor(Color(toned.first.opaque()))
    }
}

/**
 * Returns [color], or a contrasting alternative (near-black for light colors, white
 * otherwise) when that one has a higher minimum contrast ratio against the middle
 * colors of the accent gradient.
 */
fun AccentGradient.pickForegroundColorCompat(color: Color, darkTheme: Boolean): Color {
    val alternative = if (color.luminance() > 0.5f) DarkForeground else Color.White
    val samples = middleColors(twin = darkTheme).map { Color(it.toInt()) } as ArrayList<Color>
    // On a tie the given color is kept.
    return if (contrastRatio(samples, alternative) > contrastRatio(samples, color)) alternative else color
}

// Lowest WCAG contrast ratio between [color] and any of [colors].
fun contrastRatio(colors: ArrayList<Color>, color: Color): Float = colors.minOf {
    val l1 = color.luminance() + 0.05f
    val l2 = it.luminance() + 0.05f
    max(l1, l2) / min(l1, l2)
}
