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
import androidx.glance.layout.fillMaxSize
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
import org.landevia.app.tigerduck.shared.Course

/**
 * One period tile of a course in the class-table widget's PeriodTiles style (the item content
 * renderCourseCard hands renderItemList, one item per period index 0 until [slotCount]): a tile
 * [slotHeight] dp high on [backgroundColor]. The course's lines run over its tiles, [lineCount]
 * lines a tile ([twoLines] when two fit): the name in [textColor] (bold, struck through when
 * [cancelled]), the two labels of [labelPair] in their colours, the exam mark when the block is
 * an assessment, and the [subtitle]; the last tile ends with the progress bar when
 * [sizeOverride] is given (the track lighter on a dark widget).
 */
class PeriodTileContent(
    private val labelPair: LabelPair,
    private val course: Course,
    private val courseBlock: CourseBlock?,
    private val widgetColors: WidgetColors,
    private val lineCount: Int,
    private val sizeOverride: SizeOverride?,
    private val subtitle: String?,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val slotHeight: Float,
    private val fontSize: Float,
    private val cancelled: Boolean,
    private val twoLines: Boolean,
    private val slotCount: Int,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Tile((item as Number).toInt()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun color(packed: Long) = ColorProvider(Color(packed.toULong()))

    /** One line of a tile: its text, colour and whether it is the course name. */
    private class Line(val text: String, val color: Long, val title: Boolean)

    @Composable
    private fun Tile(index: Int) {
        val lines = ArrayList<Line>()
        lines.add(Line(course.displayName, textColor, true))
        for (label in listOfNotNull(labelPair.first, labelPair.second)) {
            lines.add(Line(label.text, label.color, false))
        }
        if (courseBlock != null && courseBlock.assessment) {
            lines.add(Line(LocalContext.current.getString(R.string.course_change_assessment), textColor, false))
        }
        if (subtitle != null) {
            lines.add(Line(subtitle, textColor, false))
        }
        val perTile = if (twoLines) lineCount else 1
        val shown = lines.drop(index * perTile).take(perTile)
        val size = (10f * fontSize).sp
        val small = (9f * fontSize).sp
        Box(modifier = GlanceModifier.fillMaxWidth().height(slotHeight.dp).padding(vertical = 1.dp)) {
            Column(modifier = GlanceModifier.fillMaxSize().background(color(backgroundColor)).padding(horizontal = 2.dp)) {
                for (line in shown) {
                    Text(
                        text = line.text,
                        style = TextStyle(
                            color = color(line.color),
                            fontSize = if (line.title) size else small,
                            fontWeight = if (line.title) FontWeight.Bold else FontWeight.Normal,
                            textDecoration = if (line.title && cancelled) TextDecoration.LineThrough else TextDecoration.None,
                        ),
                        maxLines = 1,
                    )
                }
                if (sizeOverride != null && index == slotCount - 1) {
                    val track = if (widgetColors.isDark) Color(0x33FFFFFF) else Color(0x33000000)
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
}
