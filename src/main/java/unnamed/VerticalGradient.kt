package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * A linear gradient brush (Compose's Brush.linearGradient / verticalGradient) over [colors]
 * (InlineColor values), from [start] to [end], both packed offsets (x in the high 32 bits, y in the
 * low ones); an infinite coordinate stands for the drawn area's edge, so 0 to (0, +inf) runs from
 * the top to the bottom.
 */
class VerticalGradient(
    private val colors: List<*>,
    private val stops: List<Float>?,
    private val start: Long,
    private val end: Long,
) : ShaderBrush() {
    private fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    private fun edge(value: Float, size: Float): Float = if (value == Float.POSITIVE_INFINITY) size else value

    override fun createShader(size: Size): Shader = LinearGradientShader(
        from = Offset(edge(x(start), size.width), edge(y(start), size.height)),
        to = Offset(edge(x(end), size.width), edge(y(end), size.height)),
        colors = colors.map { Color((it as InlineColor).packedValue.toULong()) },
        colorStops = stops,
        tileMode = TileMode.Clamp,
    )

    override fun equals(other: Any?): Boolean =
        other is VerticalGradient && other.colors == colors && other.stops == stops && other.start == start && other.end == end

    override fun hashCode(): Int = ((colors.hashCode() * 31 + stops.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()
}
