/*
 * Renders the library shortcut widget. provideGlance loads a single snapshot and builds a single
 * launch action for the library destination before composing. The content then shows that snapshot
 * with the seats, access graph and book search labels, and receives the action as its every
 * argument.
 */
package org.landevia.app.tigerduck.widget

import android.content.Context
import android.content.Intent
import org.landevia.app.tigerduck.R
import unnamed.ActivityLaunchAction
import unnamed.ExactSizeMode
import unnamed.GlanceWidgetBase
import unnamed.LibraryDestination
import unnamed.LibrarySnapshotLoader
import unnamed.WidgetId
import unnamed.WidgetSizeMode
import unnamed.WidgetSnapshot
import unnamed.destinationIntent
import unnamed.parametersOf
import unnamed.provideContentSuspend

class LibraryShortcutWidget : GlanceWidgetBase() {

    val loadSnapshot: (Context) -> WidgetSnapshot = LibrarySnapshotLoader

    override val sizeMode: WidgetSizeMode = ExactSizeMode

    override suspend fun provideGlance(context: Context, id: WidgetId) {
        // Read once for each provideGlance call and captured by the composition, which never
        // reloads it, so the content shows the data as of that call.
        val snapshot = loadSnapshot(context)
        // NEW_TASK is needed because the intent is started from a widget context, not an activity.
        val intent = destinationIntent(LibraryDestination, context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val every = ActivityLaunchAction(intent, parametersOf())
        provideContentSuspend {
            AppVariantWidgetGlanceContent(
                snapshot = snapshot,
                seatsText = context.getString(R.string.library_reading_room_seats_title),
                graphText = context.getString(R.string.library_access_graph_title),
                bookText = context.getString(R.string.library_widget_find_book),
                every = every,
            )
        }
    }
}
