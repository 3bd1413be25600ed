package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text for Java callers: the same 18 parameters (autoSize included) in the same order and
 * with the same defaults, with the colour and the text units as packed longs, autoSize and the text
 * align boxed and the overflow as its int value, so the callers' changed and default masks mean what
 * they mean for Text. Callers pass 17 values (no autoSize): their holders put null in its place.
 */
object TextBridge {

    private val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()
    private const val UNSPECIFIED_UNIT: Long = 0L

    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier = Modifier,
        color: Long = UNSPECIFIED_COLOR,
        autoSize: Any? = null,
        fontSize: Long = UNSPECIFIED_UNIT,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = UNSPECIFIED_UNIT,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED_UNIT,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = Color(color.toULong()),
            autoSize = autoSize as TextAutoSize?,
            fontSize = unit(fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = unit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = alignOf(textAlign),
            lineHeight = unit(lineHeight),
            overflow = overflowOf(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    }

    /**
     * The app's short text: material3 Text of [text] at [fontSize] (packed) in [fontWeight] and [color]
     * (packed; unspecified takes the content colour); [singleLine] keeps it to one line, ellipsized
     * (judgement: the callers never name it, and only widget previews pass true).
     */
    @JvmStatic
    @JvmName("label")
    @Composable
    fun label(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: Long = UNSPECIFIED_UNIT,
        fontWeight: FontWeight? = null,
        color: Long = UNSPECIFIED_COLOR,
        singleLine: Boolean = false,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = Color(color.toULong()),
            fontSize = unit(fontSize),
            fontWeight = fontWeight,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        )
    }

    /** A TextAlign, or a [TextAlignment] standing for one. */
    private fun alignOf(align: Any?): TextAlign? = when (align) {
        is TextAlign -> align
        is TextAlignment -> align.toTextAlign()
        is unnamed.browserui.cm9 -> align.align()
        else -> null
    }

    private fun unit(packed: Long): TextUnit = BrushValue.box(packed) as TextUnit

    /** TextOverflow of its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
