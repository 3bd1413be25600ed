package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import org.landevia.app.tigerduck.fdroid.R

/**
 * The bodies of the today widget's parts (ScheduleWidgetKt2): the class list under the day's
 * title, a course card's row, the card's details and a section's message.
 */
object TodayWidgetContent {
    private fun color(packed: Long) = ColorProvider(Color(packed.toULong()))

    /**
     * CourseListContent's body: the day's title ([summary], TodaySummary), then the day's [rows]
     * as course cards ([card]: the row, the card's height, its content's height and its top
     * space); where the widget is too low for all of them the finished ones go first, then the
     * last. A day without classes shows today_empty ([section], SectionHeader); a day whose classes
     * are all over shows today_past_courses over today_no_remaining_courses.
     */
    @Composable
    @JvmStatic
    fun CourseList(
        rows: List<WidgetClassRow>,
        colors: WidgetColors,
        wide: Boolean,
        scale: Float,
        size: Long,
        padding: Float,
        summary: @Composable () -> Unit,
        section: @Composable (String) -> Unit,
        card: @Composable (WidgetClassRow, Float, Float, Float) -> Unit,
    ) {
        val context = LocalContext.current
        summary()
        val upcoming = rows.filter { !it.isPast }
        when {
            rows.isEmpty() -> section(context.getString(R.string.today_empty))
            upcoming.isEmpty() -> {
                Text(
                    text = context.getString(R.string.today_past_courses),
                    style = TextStyle(color = color(colors.onSurfaceVariant), fontSize = (11 * scale).sp),
                    maxLines = 1,
                )
                section(context.getString(R.string.today_no_remaining_courses))
            }
            else -> {
                val cardHeight = 56f * scale
                val gap = 4f * scale
                val contentSize = cardHeight - 8f * scale
                // The height left under the title (its line and bottom space) inside the padding.
                val available = WindowSize.height(size) - 2 * padding - (if (wide) 22f else 20f) * scale - 6f * scale
                val fits = maxOf(1, ((available + gap) / (cardHeight + gap)).toInt())
                val past = rows.size - upcoming.size
                val shown = if (rows.size <= fits) rows else rows.drop(minOf(past, rows.size - fits)).take(fits)
                shown.forEachIndexed { index, row ->
                    card(row, cardHeight, contentSize, if (index == 0) 0f else gap)
                }
            }
        }
    }

    /**
     * CourseCard's row: the course colour's bar, then on the card's fill the block's time
     * ("start–end", in [textColor], which marks a changed time) over the card's details ([detail],
     * CourseDetail, given the width and height left for them).
     */
    @Composable
    @JvmStatic
    fun CardRow(
        scope: RowScope,
        scale: Float,
        item: WidgetClassRow,
        colors: CourseCardColors,
        textColor: Long,
        contentSize: Float,
        detail: @Composable (Float, Float) -> Unit,
    ) {
        val block = item.block
        Spacer(GlanceModifier.width((4f * scale).dp).fillMaxHeight().background(color(colors.accent)))
        with(scope) {
            Column(
                modifier = GlanceModifier.defaultWeight().fillMaxHeight().background(color(colors.container))
                    .padding(horizontal = (6f * scale).dp, vertical = (4f * scale).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val timeSize = 11f * scale
                Text(
                    text = "${block.startTime}–${block.endTime}",
                    style = TextStyle(color = color(textColor), fontSize = timeSize.sp, fontWeight = FontWeight.Medium),
                    maxLines = 1,
                )
                val width = LocalSize.current.width.value - 4f * scale - 12f * scale
                detail(maxOf(0f, width), contentSize - timeSize * 1.3f)
            }
        }
    }

    /**
     * CourseDetail's body: the course's name (struck through when cancelled), when the height
     * allows the room it meets in (the rooms a change moved it to, or [onlineLabel] for a class
     * moved online without a room), and, while it runs, how far it has run in the course colour.
     */
    @Composable
    @JvmStatic
    fun Detail(
        dimPast: Boolean,
        progress: Float?,
        colors: CourseCardColors,
        remainingHeight: Float,
        item: WidgetClassRow,
        onlineLabel: String,
        contentWidth: Float,
    ) {
        val block = item.block
        val course = block.course
        val dimmed = dimPast && item.isPast
        val nameSize = 13f
        Text(
            text = course.displayName,
            style = TextStyle(
                color = color(colors.content),
                fontSize = nameSize.sp,
                fontWeight = if (dimmed) FontWeight.Normal else FontWeight.Bold,
                textDecoration = if (block.cancelled) TextDecoration.LineThrough else TextDecoration.None,
            ),
            maxLines = 1,
        )
        val room = if (block.online && !block.isRelocated) onlineLabel
            else block.describeRoom(course.classroom(block.weekday, block.firstPeriod))
        if (room.isNotBlank() && remainingHeight >= (nameSize + 11f) * 1.2f) {
            Text(
                text = room,
                style = TextStyle(color = color(colors.content), fontSize = 11.sp),
                maxLines = 1,
            )
        }
        if (progress != null) {
            Spacer(GlanceModifier.height(2.dp))
            LinearProgressIndicator(
                progress = progress,
                modifier = GlanceModifier.width(contentWidth.dp).height(2.dp),
                color = color(colors.accent),
                backgroundColor = color(ColorValues.withAlpha(0.25f, colors.accent)),
            )
        }
    }

    /** SectionHeader's text: [label], centred, in the widget's secondary text colour. */
    @Composable
    @JvmStatic
    fun SectionLabel(label: String, colors: WidgetColors) {
        Text(
            text = label,
            modifier = GlanceModifier.fillMaxWidth(),
            style = TextStyle(color = color(colors.onSurfaceVariant), fontSize = 13.sp, textAlign = TextAlign.Center),
            maxLines = 2,
        )
    }
}
