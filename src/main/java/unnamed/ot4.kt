package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.flavours.gfm.GFMElementTypes

/**
 * Merged static members: the Markdown element types of intellij-markdown (MarkdownElementTypes in
 * declaration order from J, GFMElementTypes from B), Compose's AnimatedVisibility and the material
 * check icon.
 */
object ot4 {
    @JvmField val C: IElementType = GFMElementTypes.TABLE
    @JvmField val K: IElementType = MarkdownElementTypes.UNORDERED_LIST
    @JvmField val L: IElementType = MarkdownElementTypes.ORDERED_LIST
    @JvmField val N: IElementType = MarkdownElementTypes.BLOCK_QUOTE
    @JvmField val O: IElementType = MarkdownElementTypes.CODE_FENCE
    @JvmField val P: IElementType = MarkdownElementTypes.CODE_BLOCK
    @JvmField val S: IElementType = MarkdownElementTypes.PARAGRAPH
    @JvmField val d0: IElementType = MarkdownElementTypes.IMAGE
    @JvmField val f0: IElementType = MarkdownElementTypes.SETEXT_1
    @JvmField val g0: IElementType = MarkdownElementTypes.SETEXT_2
    @JvmField val h0: IElementType = MarkdownElementTypes.ATX_1
    @JvmField val i0: IElementType = MarkdownElementTypes.ATX_2
    @JvmField val j0: IElementType = MarkdownElementTypes.ATX_3
    @JvmField val k0: IElementType = MarkdownElementTypes.ATX_4
    @JvmField val l0: IElementType = MarkdownElementTypes.ATX_5
    @JvmField val m0: IElementType = MarkdownElementTypes.ATX_6

    private val checkIcon: ImageVector by lazy {
        ImageVector.Builder("Filled.Check", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                PathParser().parsePathString("M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z").toNodes(),
                fill = SolidColor(Color.Black),
            )
            .build()
    }

    /** The check icon (material Filled.Check): the swipe row's "mark complete" action. */
    @JvmStatic
    fun w(): ImageVector = checkIcon

    /** AnimatedVisibility with its default mask: bit 2 modifier, 4 enter, 8 exit, 16 label. */
    @JvmStatic
    fun c(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = callComposable(composer, 0) {
        AnimatedVisibility(
            visible,
            if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            if (mask and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
            if (mask and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
            if (mask and 16 != 0 || label == null) "AnimatedVisibility" else label,
            content,
        )
    }

    /** AnimatedVisibility; a null argument takes the library's default. */
    @Composable
    @JvmStatic
    fun d(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) {
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter ?: (fadeIn() + expandIn()),
            exit ?: (shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility",
            content,
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, changed)
