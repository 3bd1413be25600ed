package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * How a course card turns its course colour and the theme's colours into the card's colours: the
 * container (the course colour at the card's ratio, laid over the theme's container in dark mode so
 * the card stays opaque there), the text colours on it, and the accent of the card's assignment icon
 * (the app's duck yellow, R.color.duck_yellow).
 */
class ColorMapper(@JvmField val accent: Long = Color(0xFFFFCC00).value.toLong()) {
    /**
     * The card's container colour: [courseColor] at alpha [ratio]; in dark mode laid over
     * [container]. Dimmed cards (future or cancelled) already come with the lower ratio.
     */
    fun blend(courseColor: Long, ratio: Float, dimmed: Boolean, container: Long, isDark: Boolean): Long {
        val tinted = Color(courseColor.toULong()).copy(alpha = ratio)
        return (if (isDark) tinted.compositeOver(Color(container.toULong())) else tinted).value.toLong()
    }

    /** The colour of a card's main text (label, title) on the theme's content colour. */
    fun primaryOn(content: Long): Long = content

    /** The colour of a card's secondary text (room, time): the content colour at 70%. */
    fun secondaryOn(content: Long): Long = Color(content.toULong()).copy(alpha = 0.7f).value.toLong()

    /** The colour of the assignment icon. */
    fun accentColor(): Long = accent
}

/** The card colour mapper the course cards read; no screen provides another, so cards take the default. */
object LocalColorMapper {
    @JvmField
    val key: ProvidableCompositionLocal<ColorMapper> = staticCompositionLocalOf { ColorMapper() }
}
