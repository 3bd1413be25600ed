@file:JvmName("CourseSlotParts")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.timeline.ClassSlot

/*
 * Parts of the course cards (CourseSlotKt, CourseCardContent, CourseCardContent2) under the names
 * those Java callers use: the title line, the cancelled-room line, the change highlight colour and
 * the card icons. A composable is called with the caller's Composer.
 */

private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

private fun bit(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

private fun color(value: Long): Color = Color(value.toULong())

/** A 24dp filled icon from SVG path data. */
fun filledIcon(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathParser().parsePathString(pathData).toNodes(), fill = SolidColor(Color.Black))
        .build()

/** The colour a changed room or time is drawn in on a course card (an orange that reads on light and dark cards). */
internal val changeHighlight: Long = Color(0xFFF57C00).value.toLong()

/**
 * The course title of a card: at most [maxLines] lines, and an exam mark after it when [marked] (the
 * slot has an assessment). The callers leave fontSize at its default (the style's size).
 */
object CourseTitleText {
    @JvmStatic
    fun render(
        text: String, marked: Boolean, modifier: Modifier?, color: Long, style: TextStyle, fontSize: Long,
        fontFamily: FontFamily?, textDecoration: TextDecoration?, overflow: Int, maxLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?, unused: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        callComposable(composer) {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.Top) {
                Text(
                    text = text,
                    modifier = Modifier.weight(1f, fill = false),
                    color = color(color),
                    fontFamily = fontFamily,
                    textDecoration = if (bit(defaults, 7)) null else textDecoration,
                    overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                    maxLines = if (bit(defaults, 9)) Int.MAX_VALUE else maxLines,
                    onTextLayout = onTextLayout ?: {},
                    style = style,
                )
                if (marked) {
                    Text(
                        text = stringResource(R.string.course_change_assessment),
                        modifier = Modifier.padding(start = 4.dp),
                        color = color(changeHighlight),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        style = style,
                    )
                }
            }
        }
    }
}

/**
 * The room line of a cancelled slot: the cancelled word with the cancellation's note
 * (ClassSlot.cancelledText) in [color], on one line.
 */
@Composable
fun CancelledRoom(slot: ClassSlot, style: TextStyle, color: Long, modifier: Modifier = Modifier) {
    val locale = LocalConfiguration.current.locales.get(0)
    val base = stringResource(R.string.course_card_cancelled)
    Text(
        text = slot.cancelledText(base, locale) ?: base,
        modifier = modifier,
        color = color(color),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = style,
    )
}

/** The icon of a changed room: two opposite arrows (material SwapHoriz). */
object Geometry {
    private val swap: ImageVector by lazy {
        filledIcon("Filled.SwapHoriz", "M6.99,11L3,15l3.99,4v-3H14v-2H6.99v-3zM21,9l-3.99,-4v3H10v2h7.01v3L21,9z")
    }

    @JvmStatic
    fun swapIcon(): ImageVector = swap
}

/** The decoration of a cancelled card's title and subtitle: struck through. */
object FontFamilySpec {
    @JvmField
    val DECORATION: TextDecoration = TextDecoration.LineThrough
}

/** The check a course card's title size passes before it is scaled (TextUnit arithmetic). */
object ColorChecks {
    /** Throws when the packed text unit [unit] is TextUnit.Unspecified, which no arithmetic takes. */
    @JvmStatic
    fun requireSpecified(unit: Long) {
        require(unit and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}
