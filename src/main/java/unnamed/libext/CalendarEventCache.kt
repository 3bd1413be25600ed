/**
 * The calendar screen's cache calls (CalendarSyncViewModel), handed on to DataCache's own
 * calendar-events file: `loadCached()` reads "calendar_events.json" (DataCache.loadCalendarEvents),
 * `writeEvents(events, file, signIn)` writes the list back to the named file while [SignIn] is
 * still current, as the cache's other sign-in-guarded saves do. Extensions, because other caches
 * under the same name read other data.
 */
package unnamed.libext

import java.util.Date
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.shared.account.SignIn

/** The cached calendar events (DataCache.loadCalendarEvents). */
suspend fun DataCache.loadCached(): List<CalendarEvent> = loadCalendarEvents()

/** Writes [events] to [filename] unless [signIn] has ended (data of an earlier account). */
suspend fun DataCache.writeEvents(events: List<CalendarEvent>, filename: String, signIn: SignIn) {
    if (signIn.isCurrent()) saveJson(events, filename)
}

/** A calendar event built with the key named `id` (the data class calls it eventId). */
fun CalendarEvent(id: String, title: String, date: Date, sourceRaw: String): CalendarEvent =
    CalendarEvent(eventId = id, title = title, date = date, sourceRaw = sourceRaw)
