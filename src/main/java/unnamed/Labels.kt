package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * A one-style text label: the text in the given style and colour, cut to maxLines with the given
 * overflow. LabelContentLambda is its restart lambda (it calls Label again with the arguments it
 * captured and the caller's default mask).
 */
object Labels {
    /**
     * color is a packed Compose colour (Color.value); the unspecified colour takes the style's
     * colour, then the surrounding content colour. overflow is TextOverflow's number: 1 clip,
     * 2 ellipsis, 3 visible, 4 ellipsis at the start, 5 ellipsis in the middle.
     */
    @JvmStatic
    @Composable
    fun Label(
        text: String?,
        style: TextStyle?,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        maxLines: Int = Int.MAX_VALUE,
        overflow: Int = 1,
    ) {
        Text(
            text = text ?: "",
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            overflow = overflowOf(overflow),
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            style = style ?: LocalTextStyle.current,
        )
    }

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
