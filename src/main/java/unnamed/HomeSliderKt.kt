/*
 * Renders the home screen's course timeline. HomeCourses owns a remembered TimetableState, gives
 * it the course list and starts its clock loop. It then shows one of three things: the current
 * course card with a time label and a drag slider, nothing while signed-in data is still loading,
 * or an icon with a no-courses or sign-in message. TimeSlider turns horizontal drags into dp and
 * hands them to the state, and it draws a marker at the state's slider fraction. The private
 * SubcomposeLayout helpers size themselves from their measured children, and formatTime drops the
 * date part for times that fall today.
 */
package unnamed

import android.os.LocaleList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock

/**
 * Shared 24-hour pattern, so an afternoon time prints as 14:05 rather than 2:05. It is used by
 * formatTime only for times that fall on today's date.
 */
private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * Wraps the helper's single course card and forwards clicks with that item's course and date. Its
 * minimum height only ever grows while it stays in composition.
 */
@Composable private fun ContentBox(helper: ContentHelper, onCourseClick: (Course, Date) -> Unit) {
	// Tallest height seen so far, so the box does not shrink while content changes
	val minHeightPx = remember { mutableIntStateOf(0) }
	val minHeight = with(LocalDensity.current) { minHeightPx.intValue.toDp() }
	// If one card measured 120 px and the next needs only 90 px, the box stays 120 px tall,
	// because onSizeChanged keeps the maximum seen.
	Box(Modifier.fillMaxWidth().heightIn(min = minHeight)) {
		Section(
			Modifier
				.fillMaxWidth()
				.onSizeChanged { minHeightPx.intValue = maxOf(minHeightPx.intValue, it.height) }
		) {
			// The click lambda closes over this item, so a click reports the course and date that
			// were shown when the content was composed.
			val item = helper.item
			CourseItem(item, helper.progress, { onCourseClick(item.courseItem, item.date) })
		}
	}
}

/**
 * Subcomposes the content in one slot and measures every child with the incoming constraints. All
 * children are stacked at the origin, so the layout is as large as its largest child.
 */
@Composable private fun Section(modifier: Modifier, content: @Composable () -> Unit) {
	val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult> {
		{ constraints ->
			val placeables = subcompose(Unit, content).map { it.measure(constraints) }
			// When the content emits nothing, the layout falls back to the minimum constraints
			// instead of collapsing to zero.
			val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
			val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
			layout(width, height) {
				placeables.forEach { it.placeRelative(0, 0) }
			}
		}
	}
	SubcomposeLayout(modifier, measurePolicy)
}

@Composable private fun Labeled(label: @Composable () -> Unit, content: @Composable () -> Unit, modifier: Modifier, spacing: Dp = 8.dp) {
	// Places the label above the content, separated by the spacing
	val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult> {
		{ constraints ->
			val loose = constraints.copy(minWidth = 0, minHeight = 0)
			// Label and content are measured with zero minimums, so each can be narrower or
			// shorter than the space offered.
			val top = subcompose("label", label).map { it.measure(loose) }
			val bottom = subcompose("content", content).map { it.measure(loose) }
			val gap = spacing.roundToPx()
			val topHeight = top.maxOfOrNull { it.height } ?: 0
			val width = (top + bottom).maxOfOrNull { it.width } ?: 0
			// The gap is always added, even when a slot is empty. For example, a 20 px label, an
			// 8.dp gap at density 2 (16 px) and 40 px of content give 76 px.
			val height = topHeight + gap + (bottom.maxOfOrNull { it.height } ?: 0)
			layout(width, height) {
				top.forEach { it.placeRelative(0, 0) }
				// Content starts directly below the tallest label plus the gap, and both slots
				// stay left-aligned.
				bottom.forEach { it.placeRelative(0, topHeight + gap) }
			}
		}
	}
	SubcomposeLayout(modifier, measurePolicy)
}

@Composable public fun TimeSlider(state: TimetableState, enabled: Boolean) {
	val context = LocalContext.current
	val density = LocalDensity.current
	val sliderWidth = remember { mutableFloatStateOf(0f) }
	// This is the number of pixels in one dp. Dividing a pixel drag by it converts the drag to dp.
	val onePx = with(density) { 1.dp.toPx() }
	val title = stringResource(R.string.home_time_slider_title)
	val swipeHint = stringResource(R.string.a11y_time_slider_swipe_hint)
	val timeText = formatTime(state.selectedTime)
	Box(
		Modifier
			.fillMaxWidth()
			.height(36.dp)
			.onSizeChanged { sliderWidth.floatValue = it.width.toFloat() }
			.clip(CircleShape)
			.background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
			.semantics { contentDescription = "$title, $timeText. $swipeHint" }
			.pointerInput(enabled) {
				// The gesture detector is keyed on enabled, so it restarts with the new flag
				// whenever enabled changes. Each drag change is consumed, so parent scrolling does
				// not also react.
				detectHorizontalDragGestures { change, dragAmount ->
					change.consume()
					// A 30 px drag at density 3 arrives as 10 dp. The state receives enabled and
					// the context and decides how to apply the drag.
					state.onSliderDrag(dragAmount / onePx, enabled, context)
				}
			}
			.drawBehind {
				// The marker sits at the state's fraction of the measured width. For example, a
				// fraction of 0.25 on a 400 px track draws it at x = 100.
				val x = size.width * state.sliderFraction
				drawLine(Color.White, Offset(x, 0f), Offset(x, size.height), strokeWidth = onePx)
			}
	)
}

/**
 * The policy is remembered against primary, secondary, color and style, so a change to any of
 * these rebuilds the measurement.
 */
@Composable private fun InfoLine(primary: String, secondary: String, style: TextStyle, color: Color, separator: String = " \u00b7 ", modifier: Modifier = Modifier) {
	// Shows "primary · secondary" when it fits on one line, otherwise only the primary text
	val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(primary, secondary, color, style) {
		{ constraints ->
			val loose = constraints.copy(minWidth = 0, minHeight = 0)
			val full = subcompose("full") {
				Text(primary + separator + secondary, color = color, style = style, maxLines = 1)
			}.first().measure(Constraints())
			val placeable = if (full.width <= constraints.maxWidth) {
				full
			} else {
				// The short text is measured within the parent's maximum width.
				subcompose("short") {
					Text(primary, color = color, style = style, maxLines = 1)
				}.first().measure(loose)
			}
			layout(placeable.width, placeable.height) {
				placeable.placeRelative(0, 0)
			}
		}
	}
	SubcomposeLayout(modifier, measurePolicy)
}

@Composable private fun CourseItem(item: CourseGradeItem, progress: Float, onClick: () -> Unit, modifier: Modifier = Modifier) {
	val col = ColorConstants.getCourseColor(item.courseItem.courseNo)
	val taiwanCal = Calendar.getInstance(TimeZones.timeZone)
	// The range runs from the start of the first period to the end of the last period. It stays
	// empty if there are no periods or if either end is missing from the mapping.
	var timeRange = ""
	if (item.periods.isNotEmpty()) {
		val mapping = TimeZones.periodTimes.mapping
		val start = mapping[item.periods.first()]
		val end = mapping[item.periods.last()]
		if (start != null && end != null) {
			timeRange = "${start.first} - ${end.second}"
		}
	}
	
	val now = AppClock.calendar()
	val dayOfYear = now.get(Calendar.DAY_OF_YEAR)
	taiwanCal.time = item.date
	// Both the day of year and the year must match, so the same day in a different year does not
	// count as today. The item date is read through a calendar in TimeZones.timeZone.
	val isToday = dayOfYear == taiwanCal.get(Calendar.DAY_OF_YEAR) && now.get(Calendar.YEAR) == taiwanCal.get(Calendar.YEAR)
	val progressAnimation = remember(item.courseItem.courseNo, item.date) { Animatable(0f) }
	val scope = rememberCoroutineScope()
	Box(modifier) {
		val surface = MaterialTheme.colorScheme.surface
		// At a progress of 1 or more the tint is stronger: 0.5 / 0.55 instead of 0.35 / 0.4.
		val opacity = if (progress >= 1f) 0.5f else 0.35f
		val baseAlpha = if (progress >= 1f) 0.55f else 0.4f
		// With colors enabled, the tint is composited over the surface into an opaque color.
		// Otherwise a translucent course color lets whatever is behind it show through.
		val containerColor = if (ColorConstants.isColorEnabled) {
			col.copy(alpha = baseAlpha).compositeOver(surface)
		} else {
			col.copy(alpha = opacity)
		}
		Card(
			onClick = onClick,
			modifier = Modifier
				.fillMaxWidth()
				.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
			shape = RoundedCornerShape(16.dp),
			colors = CardDefaults.cardColors(containerColor = containerColor),
		) {
			Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
				// For today's course the secondary text is its period range, which may be empty.
				// Any other day shows its formatted date and time.
				InfoLine(
					primary = item.courseItem.courseNo,
					secondary = if (isToday) timeRange else formatTime(item.date),
					style = MaterialTheme.typography.bodySmall,
					color = MaterialTheme.colorScheme.onSurfaceVariant,
				)
			}
		}
	}
}

@Composable public fun HomeCourses(courses: List<Course>, sliderEnabled: Boolean, isSignedIn: Boolean, isLoaded: Boolean, onCourseClick: (Course, Date) -> Unit) {
	// The state survives recomposition for as long as HomeCourses stays in composition.
	val timetableState = remember { TimetableState() }
	
	// This effect re-runs whenever the courses list changes by equality and pushes the new list
	// into the state.
	LaunchedEffect(courses) {
		timetableState.setCourses(courses)
	}
	// The Unit key starts the clock loop once, and it is cancelled when this composable leaves
	// composition.
	LaunchedEffect(Unit) {
		timetableState.runClock()
	}
	
	Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
		Row(
			Modifier
				.fillMaxWidth()
				.height(32.dp)
				.padding(horizontal = 16.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			val title = stringResource(R.string.home_time_slider_title)
			Text(
				title,
				color = MaterialTheme.colorScheme.onBackground,
				style = MaterialTheme.typography.titleMedium,
			)
			Spacer(Modifier.weight(1f))
			AnimatedVisibility(
				visible = timetableState.showResetButton,
				enter = fadeIn(),
				exit = fadeOut(),
			) {
				IconButton(onClick = { timetableState.resetToNow() }) {
					Icon(Icons.Default.Refresh, contentDescription = null)
				}
			}
		}
		
		when {
			// The branches are checked in order, so loaded courses are shown whatever the sign-in
			// flags say.
			timetableState.courses.isNotEmpty() -> {
				Column(
					Modifier.padding(horizontal = 16.dp),
					verticalArrangement = Arrangement.spacedBy(12.dp),
				) {
					ContentBox(timetableState.current, onCourseClick)
					Text(
						formatTime(timetableState.selectedTime),
						color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f),
						style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
					)
					TimeSlider(timetableState, sliderEnabled)
				}
			}
			// A signed-in user whose data has not loaded yet sees neither the slider nor the empty
			// message.
			isSignedIn && !isLoaded -> {
				// Nothing to show
			}
			else -> {
				Column(
					Modifier
						.fillMaxWidth()
						.padding(vertical = 24.dp),
					verticalArrangement = Arrangement.spacedBy(8.dp),
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					// This branch covers users who are signed out, and signed-in users whose data
					// has loaded with no courses; the icon and message follow which case it is.
					Icon(
						if (isSignedIn) Icons.Default.DateRange else Icons.Default.Lock,
						contentDescription = null,
						modifier = Modifier.size(32.dp),
						tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
					)
					val message = if (isSignedIn) {
						stringResource(R.string.home_time_slider_no_courses)
					} else {
						stringResource(R.string.common_sign_in_required_feature)
					}
					Text(
						message,
						color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
						style = MaterialTheme.typography.bodySmall,
					)
				}
			}
		}
	}
}

private fun formatTime(date: Date): String {
	val time = date.toInstant().atZone(TimeZones.zoneId)
	// Today comes from AppClock, and the date is compared in TimeZones.zoneId, so "today" is
	// judged in that zone rather than in the device zone.
	val todayDate = AppClock.localDateTime().toLocalDate()
	
	if (time.toLocalDate() == todayDate) {
		return timeFormatter.format(time)
	}
	// The first locale of the adjusted default list is used, falling back to Locale.getDefault()
	// when the list yields none.
	val locale = LocaleListCompat.wrap(LocaleList.getAdjustedDefault()).get(0) ?: Locale.getDefault()
	// Month and day are unpadded, EEEEE gives the narrow weekday form, and the time is in 24-hour
	// format.
	return DateTimeFormatter.ofPattern("M/d (EEEEE) HH:mm", locale).format(time)
}
