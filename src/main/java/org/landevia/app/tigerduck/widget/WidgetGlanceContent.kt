package org.landevia.app.tigerduck.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.SizeMode
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import org.landevia.app.tigerduck.R
import unnamed.WidgetSnapshot

/*
 * The glance layouts of the home-screen widgets: the next class, the sign-in prompt, the notice,
 * and the library shortcuts. Every tap runs the widget's one action.
 */

/** Lays a widget out for the exact size the launcher gives it. */
internal val ExactSizeMode: SizeMode get() = SizeMode.Exact

private val Surface = Color(0xFFFFFBF0)
private val OnSurface = Color(0xFF1F1B16)
private val Muted = Color(0xFF6F675C)
private val Accent = Color(0xFFF2B705)

/** The short weekday names, Monday first. */
private val WEEKDAY_SHORT = intArrayOf(
    R.string.weekday_mon_short, R.string.weekday_tue_short, R.string.weekday_wed_short, R.string.weekday_thu_short,
    R.string.weekday_fri_short, R.string.weekday_sat_short, R.string.weekday_sun_short,
)

private fun textStyle(color: Color, size: Int, bold: Boolean = false, struck: Boolean = false) = TextStyle(
    color = ColorProvider(color),
    fontSize = size.sp,
    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
    textDecoration = if (struck) TextDecoration.LineThrough else TextDecoration.None,
)

/**
 * The next-class widget: the class in progress with its room and end time (with more in progress,
 * their count and the first two), or else the next class of the day with its times and room; with
 * none left today, the next day's first class with its day and start time. Without one in the
 * following week, a day without classes shows [emptyText] and a day whose classes are all over
 * shows [pastCoursesText] and [noRemainingCoursesText]; without a timetable (signed out), the
 * sign-in prompt.
 */
@Composable
fun WidgetGlanceContent(
    snapshot: WidgetSnapshot,
    every: Action,
    emptyText: String,
    pastCoursesText: String,
    noRemainingCoursesText: String,
) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Surface).padding(12.dp).clickable(every),
    ) {
        Text(
            text = snapshot.date.toString(),
            style = textStyle(Muted, 12),
        )
        Spacer(GlanceModifier.height(6.dp))
        val remaining = snapshot.remaining
        val nextDay = snapshot.nextDay
        when {
            // No timetable yet means the student has not signed in: the widget asks for it.
            snapshot.mustLoginBeforeUse -> Text(LocalContext.current.getString(R.string.widget_auth_required), style = textStyle(OnSurface, 14))
            // No class in progress or left today: the first class of the next day with classes,
            // at "Tomorrow HH:mm" or, for a later day, the day's short name and its time.
            remaining.isEmpty() && nextDay != null -> {
                val context = LocalContext.current
                val day = snapshot.nextDayOfWeek
                val time = if (day == null || day == snapshot.date.dayOfWeek.value % 7 + 1) {
                    context.getString(R.string.widget_tomorrow_time, nextDay.start)
                } else {
                    context.getString(WEEKDAY_SHORT[day - 1]) + " " + nextDay.start
                }
                Text(nextDay.name, style = textStyle(OnSurface, 14, bold = true), maxLines = 1)
                Text(time, style = textStyle(Muted, 12))
            }
            snapshot.classes.isEmpty() -> Text(emptyText, style = textStyle(OnSurface, 14))
            remaining.isEmpty() -> {
                Text(pastCoursesText, style = textStyle(Muted, 13))
                Text(noRemainingCoursesText, style = textStyle(OnSurface, 14, bold = true))
            }
            else -> {
                // The class in progress with its end time; with none, the next class to start. With
                // more than one in progress, their count, and the second one under the first.
                val inProgress = snapshot.inProgress
                val ongoing = snapshot.ongoing
                val row = ongoing ?: snapshot.next ?: remaining.first()
                val context = LocalContext.current
                val label = when {
                    inProgress.size > 1 -> context.getString(R.string.widget_ongoing_count, inProgress.size)
                    ongoing != null -> context.getString(R.string.widget_ongoing)
                    else -> context.getString(R.string.widget_next_class_short)
                }
                Text(label, style = textStyle(Accent, 12, bold = true))
                Text(row.name, style = textStyle(OnSurface, 14, bold = true, struck = row.cancelled), maxLines = 1)
                if (inProgress.size > 1) {
                    Text(inProgress[1].name, style = textStyle(OnSurface, 14, bold = true), maxLines = 1)
                } else {
                    Text(if (ongoing != null) context.getString(R.string.widget_until_time, row.end) else "${row.start}–${row.end}", style = textStyle(Muted, 12))
                    if (row.room.isNotBlank()) {
                        Text(row.room, style = textStyle(Muted, 12), maxLines = 1)
                    }
                }
            }
        }
    }
}

/** A notice that the widget can't show its data in this variant of the app; a tap opens the app. */
@Composable
fun AppVariantWidgetNoticeGlanceContent(every: Action) {
    Column(modifier = GlanceModifier.fillMaxSize().background(Surface).padding(12.dp).clickable(every)) {
        Text("TigerDuck", style = textStyle(OnSurface, 14, bold = true))
    }
}

/** The sign-in prompt: [authRequiredText]; a tap runs [loginAction]. */
@Composable
fun AppVariantWidgetLoginGlanceContent(authRequiredText: String, loginAction: Action) {
    Column(modifier = GlanceModifier.fillMaxSize().background(Surface).padding(12.dp).clickable(loginAction)) {
        Text(authRequiredText, style = textStyle(OnSurface, 14))
    }
}

/**
 * The library shortcuts: reading-room seats, the access graph and find-a-book, each opening the
 * library screen.
 */
@Composable
fun AppVariantWidgetGlanceContent(
    snapshot: WidgetSnapshot,
    seatsText: String,
    graphText: String,
    bookText: String,
    every: Action,
) {
    Column(modifier = GlanceModifier.fillMaxSize().background(Surface).padding(12.dp)) {
        for (label in listOf(seatsText, graphText, bookText)) {
            Text(
                text = label,
                style = textStyle(if (snapshot.mustLoginBeforeUse) Muted else OnSurface, 14, bold = true),
                modifier = GlanceModifier.fillMaxWidth().padding(vertical = 6.dp).clickable(every),
            )
        }
    }
}
