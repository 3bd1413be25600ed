package org.landevia.app.tigerduck.widget

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.currentState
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
import unnamed.StyleSpec
import unnamed.TodayWidgetSpec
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
        val launchIntent = destinationIntent(ClassTableDestination, context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // All three branches reuse this one action, so every tap opens the class table
        // destination.
        val activityAction = ActivityLaunchAction(launchIntent, parametersOf())
        // Loaded before composing, for the table the widget's state names (none: the own table).
        val state = getAppWidgetState<Preferences>(context, id)
        val first = read(context, state[ClassTableWidgetState.SELECTED_TABLE_KEY], state[ClassTableWidgetState.REFRESHED_AT_KEY])
        provideContentSuspend {
            // A table the widget setup chooses, or a refresh, while the widget's session runs
            // reaches the composition as a new widget state; the widget then reads the table again.
            val tableId = currentState<Preferences>()[ClassTableWidgetState.SELECTED_TABLE_KEY]
            val refreshedAt = currentState<Preferences>()[ClassTableWidgetState.REFRESHED_AT_KEY]
            val shown by produceState(first, tableId, refreshedAt) {
                if (value.tableId != tableId || value.refreshedAt != refreshedAt) value = read(context, tableId, refreshedAt)
            }
            // Every branch below reads the same snapshot.
            val snapshot = shown.snapshot
            val weekSpec = shown.weekSpec
            val todaySpec = shown.todaySpec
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

    /**
     * What the widget shows of the table [tableId] (null: the own table) as of the refresh
     * [refreshedAt]: the snapshot, and the week widget's grid or the today widget's day, read with it.
     */
    private suspend fun read(context: Context, tableId: String?, refreshedAt: Long?): ShownTable {
        val table = tableId?.let { load(context, it) }
        val snapshot = if (tableId == null) loadSnapshot(context) else ClassTableSnapshotLoader(context, table)
        val weekSpec = if (widgetState == WidgetType.Week) ClassTableSnapshotLoader.week(context, table) else null
        val todaySpec = if (widgetState == WidgetType.Today) ClassTableSnapshotLoader.today(context, table) else null
        return ShownTable(tableId, refreshedAt, snapshot, weekSpec, todaySpec)
    }

    private class ShownTable(val tableId: String?, val refreshedAt: Long?, val snapshot: WidgetSnapshot, val weekSpec: StyleSpec?, val todaySpec: TodayWidgetSpec?)
}
