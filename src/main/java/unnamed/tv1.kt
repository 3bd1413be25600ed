@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.toBitmapConfig
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Merged static helpers: Intrinsics.areEqual (k), throwUninitializedPropertyAccessException (H),
 * the Compose bitmap config mapping (I) and
 * foundation BasicText for a string (b) and for annotated text (a).
 */
object tv1 {
    /** Intrinsics.areEqual. */
    @JvmStatic
    fun k(first: Any?, second: Any?): Boolean = first == second

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    @JvmStatic
    fun H(propertyName: String) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)
    }

    /** ImageBitmapConfig (packed int) to the platform Bitmap.Config. */
    @JvmStatic
    fun I(config: Int): Bitmap.Config = ImageBitmapConfig(config).toBitmapConfig()

    /** BasicText(AnnotatedString, ...) with inline content and a colour producer. */
    @Composable
    @JvmStatic
    fun a(
        text: AnnotatedString,
        modifier: Modifier,
        style: TextStyle,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent>,
        color: ColorProducer?,
    ) {
        BasicText(text, modifier, style, onTextLayout, TextOverflow(overflow), softWrap, maxLines, minLines, inlineContent, color)
    }

    /** BasicText(String, ...) with a colour producer (autoSize left at its default). */
    @Composable
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier,
        style: TextStyle,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        color: ColorProducer? = null,
    ) {
        BasicText(text, modifier, style, onTextLayout, TextOverflow(overflow), softWrap, maxLines, minLines, color)
    }
}
