package org.landevia.app.tigerduck.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.ClassTableSnapshotLoader
import unnamed.ClipShape
import unnamed.CourseColors
import unnamed.EntryPointLookup
import unnamed.StyleSpec
import unnamed.TimetableOptions
import unnamed.TimetableRenderer
import unnamed.TimetableStyle
import unnamed.WidgetColors
import unnamed.WidgetCourseColors

/**
 * The week widget: the class table's week grid ([TimetableRenderer.renderTimetableGrid]) of
 * [spec], in the app's light or dark colours as its theme setting says, with the day's school
 * holiday over a day's column; a tap runs [every].
 */
@Composable
fun WeekGridGlanceContent(spec: StyleSpec, every: Action) {
    val context = LocalContext.current
    val colors = widgetColors(context)
    val options = TimetableOptions(TimetableStyle.Blocks, ClassTableSnapshotLoader.holidayLabels(context, spec.days))
    Box(modifier = GlanceModifier.fillMaxSize().clickable(every)) {
        TimetableRenderer.renderTimetableGrid(spec, colors, options, ClipShape(16f), currentComposer, 0)
    }
}

/**
 * The class-table widgets' colours: the app's light or dark colour scheme as its theme setting
 * says (background, surface, text, secondary text, primary as highlight, surface variant at 0.3
 * alpha as the empty cell, as the app's class table draws a free period, on-primary).
 */
internal fun widgetColors(context: Context): WidgetColors {
    val preferences = (EntryPointLookup.fromContext(context) as AppComponent).appPreferencesProvider.get() as AppPreferences
    val dark = WidgetCourseColors.isDarkTheme(preferences, context)
    val scheme = if (dark) CourseColors.darkTextStyle else CourseColors.lightTextStyle
    fun packed(color: Color) = color.value.toLong()
    return WidgetColors(
        dark,
        packed(scheme.background),
        packed(scheme.surface),
        packed(scheme.onSurface),
        packed(scheme.onSurfaceVariant),
        packed(scheme.primary),
        packed(scheme.surfaceVariant.copy(alpha = 0.3f)),
        packed(scheme.onPrimary),
        null,
        packed(scheme.onPrimary),
    )
}
