package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import org.landevia.app.tigerduck.fdroid.R

/** The course card of the class-table widget's grid in the Blocks style. */
object CourseCardRenderer {
    private fun color(packed: Long) = ColorProvider(Color(packed.toULong()))

    /**
     * A card [height] dp high on [backgroundColor]: the course name in [textColor] (bold, struck
     * through when [cancelled], at most [titleLines] lines, [fontSize] times 10 sp), then the two
     * labels (a changed time, the room or the cancelled word) each in its own colour, the exam mark
     * when [assessment], the [subtitle], and the class's progress bar when [sizeOverride] is given
     * (its colour over [sizeOverride]'s width, the run part filled; on a [dark] widget the track is
     * lighter). [spacing] pads the card.
     */
    @JvmStatic
    fun render(
        displayName: String,
        backgroundColor: Long,
        textColor: Long,
        height: Float,
        spacing: Float,
        titleLines: Int,
        fontSize: Float,
        cancelled: Boolean,
        first: LabelText?,
        second: LabelText?,
        assessment: Boolean,
        dark: Boolean,
        sizeOverride: SizeOverride?,
        subtitle: String?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Card(displayName, backgroundColor, textColor, height, spacing, titleLines, fontSize, cancelled, first, second,
                assessment, dark, sizeOverride, subtitle)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Card(
        displayName: String,
        backgroundColor: Long,
        textColor: Long,
        height: Float,
        spacing: Float,
        titleLines: Int,
        fontSize: Float,
        cancelled: Boolean,
        first: LabelText?,
        second: LabelText?,
        assessment: Boolean,
        dark: Boolean,
        sizeOverride: SizeOverride?,
        subtitle: String?,
    ) {
        val size = (10f * fontSize).sp
        val small = (9f * fontSize).sp
        Column(
            modifier = GlanceModifier.fillMaxWidth().height(height.dp).background(color(backgroundColor)).padding(spacing.dp),
        ) {
            Text(
                text = displayName,
                style = TextStyle(
                    color = color(textColor),
                    fontSize = size,
                    fontWeight = FontWeight.Bold,
                    textDecoration = if (cancelled) TextDecoration.LineThrough else TextDecoration.None,
                ),
                maxLines = titleLines,
            )
            for (label in listOfNotNull(first, second)) {
                Text(text = label.text, style = TextStyle(color = color(label.color), fontSize = small), maxLines = 1)
            }
            if (assessment) {
                Text(
                    text = LocalContext.current.getString(R.string.course_change_assessment),
                    style = TextStyle(color = color(textColor), fontSize = small, fontWeight = FontWeight.Bold),
                    maxLines = 1,
                )
            }
            if (subtitle != null) {
                Text(text = subtitle, style = TextStyle(color = color(textColor), fontSize = small), maxLines = 1)
            }
            if (sizeOverride != null) {
                val track = if (dark) Color(0x33FFFFFF) else Color(0x33000000)
                Box(modifier = GlanceModifier.width(sizeOverride.width.dp).height(3.dp).background(ColorProvider(track))) {
                    Box(
                        modifier = GlanceModifier.width((sizeOverride.width * sizeOverride.progress.coerceIn(0f, 1f)).dp)
                            .height(3.dp).background(color(sizeOverride.color)),
                    ) {}
                }
            }
        }
    }
}
