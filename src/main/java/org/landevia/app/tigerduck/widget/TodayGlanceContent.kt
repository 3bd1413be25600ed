package org.landevia.app.tigerduck.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.LocalContext
import androidx.glance.action.Action
import unnamed.ScheduleWidgetKt2
import unnamed.TodayWidgetSpec
import unnamed.WidgetAppearance

/**
 * The today widget: the day's classes ([ScheduleWidgetKt2.CourseListContent]) of [spec], in the
 * app's light or dark colours as its theme setting says; a tap runs [every].
 */
@Composable
fun TodayGlanceContent(spec: TodayWidgetSpec, every: Action) {
    val colors = widgetColors(LocalContext.current)
    ScheduleWidgetKt2.CourseListContent(spec, colors, WidgetAppearance.DEFAULT, every, currentComposer, 0)
}
