package org.landevia.app.tigerduck.widget

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.state.getAppWidgetState
import org.landevia.app.tigerduck.R
import unnamed.ActivityLaunchAction
import unnamed.ClassTableDestination
import unnamed.ClassTableSnapshotLoader
import unnamed.ClassTableWidgetState
import unnamed.ExactSizeMode
import unnamed.GlanceWidgetBase
import unnamed.WidgetDataSource
import unnamed.WidgetId
import unnamed.WidgetSizeMode
import unnamed.WidgetSnapshot
import unnamed.WidgetState
import unnamed.WidgetType
import unnamed.destinationIntent
import unnamed.parametersOf
import unnamed.provideContentSuspend

/**
 * Subclasses supply the WidgetState whose mustLoginBeforeUse flag chooses between the notice, the
 * login prompt and the timetable.
 */
abstract class BaseClassTableWidget(val widgetState: WidgetState) : GlanceWidgetBase() {

    val loadSnapshot: (Context) -> WidgetSnapshot = ClassTableSnapshotLoader

    val load: suspend (Context, String) -> Any? = WidgetDataSource::load

    override val sizeMode: WidgetSizeMode = ExactSizeMode

    override suspend fun provideGlance(context: Context, id: WidgetId) {
        // Loaded once before composing, so every branch below reads the same snapshot.
        val tableId = getAppWidgetState<Preferences>(context, id)[ClassTableWidgetState.SELECTED_TABLE_KEY]
        val snapshot = if (tableId == null) loadSnapshot(context) else ClassTableSnapshotLoader(context, load(context, tableId))
        val launchIntent = destinationIntent(ClassTableDestination, context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // All three branches reuse this one action, so every tap opens the class table
        // destination.
        val activityAction = ActivityLaunchAction(launchIntent, parametersOf())
        // The week widget's grid, read with the snapshot.
        val weekSpec = if (widgetState == WidgetType.Week) ClassTableSnapshotLoader.week(context, tableId?.let { load(context, it) }) else null
        // The today widget's day, read with the snapshot.
        val todaySpec = if (widgetState == WidgetType.Today) ClassTableSnapshotLoader.today(context, tableId?.let { load(context, it) }) else null
        provideContentSuspend {
            // The notice shows only when the state requires login and the snapshot does not; when
            // both require it, the login prompt shows instead.
            val opensNotice = widgetState.mustLoginBeforeUse && !snapshot.mustLoginBeforeUse

            if (opensNotice) {
                AppVariantWidgetNoticeGlanceContent(every = activityAction)
            } else if (widgetState.mustLoginBeforeUse) {
                AppVariantWidgetLoginGlanceContent(
                    authRequiredText = context.getString(R.string.widget_auth_required),
                    loginAction = activityAction,
                )
            } else if (widgetState == WidgetType.Week) {
                WeekGridGlanceContent(spec = weekSpec!!, every = activityAction)
            } else if (widgetState == WidgetType.Today && snapshot.mustLoginBeforeUse) {
                // No timetable yet: the student has not signed in, and the widget asks for it.
                AppVariantWidgetLoginGlanceContent(
                    authRequiredText = context.getString(R.string.widget_auth_required),
                    loginAction = activityAction,
                )
            } else if (widgetState == WidgetType.Today) {
                TodayGlanceContent(spec = todaySpec!!, every = activityAction)
            } else {
                WidgetGlanceContent(
                    snapshot = snapshot,
                    every = activityAction,
                    emptyText = context.getString(R.string.today_empty),
                    pastCoursesText = context.getString(R.string.today_past_courses),
                    noRemainingCoursesText = context.getString(R.string.today_no_remaining_courses),
                )
            }
        }
    }
}
