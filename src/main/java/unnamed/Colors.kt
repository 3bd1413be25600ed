package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/**
 * A Compose [ColorProducer] written in Java: the colour comes as a packed colour long. The companion
 * holds the packed-colour helpers screens call through this name.
 */
interface Colors : ColorProducer {

    /** The colour, packed. */
    fun colorValue(): Long

    override fun invoke(): Color = Color(colorValue().toULong())

    companion object {
        /** [color] with its alpha set to [alpha]. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The alpha of [color]. */
        @JvmStatic
        fun alpha(color: Long): Float = Color(color.toULong()).alpha

        /** [color] as Compose prints it. */
        @JvmStatic
        fun format(color: Long): String = Color(color.toULong()).toString()

        /** The packed colour of the ARGB value [argb] (low 32 bits). */
        @JvmStatic
        fun fromArgb(argb: Long): Long = Color(argb.toInt()).value.toLong()
    }
}
