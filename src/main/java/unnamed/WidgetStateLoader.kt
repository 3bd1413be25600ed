/*
 * Two small loaders each fill one Compose state holder, one with the widget color scheme and one
 * with the calendar list, so callers read results through the holder rather than a return value.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as SettableValue

/**
 * Loads the theme color scheme into widget state.
 */
internal class WidgetStateLoader(
    private val context: Context,
    private val stateHolder: SettableValue<WidgetColorScheme?>,
) {
    suspend fun loadColorScheme() {
        val scheme = WidgetColorSchemes.load(context)
        stateHolder.setValue(scheme)
    }
}

/**
 * Loads the calendar list into widget state.
 */
internal class CalendarStateLoader(
    private val context: Context,
    private val stateHolder: SettableValue<List<CalendarEntry?>>,
) {
    suspend fun loadCalendars() {
        // The calendar query runs on the IO dispatcher, and the holder is set afterwards in the
        // caller's context.
        val calendars = withContext(Dispatchers.IO) {
            queryCalendars(context)
        }
        stateHolder.setValue(calendars)
    }
}
