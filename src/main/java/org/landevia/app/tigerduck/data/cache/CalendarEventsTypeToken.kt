/*
 * Keeps the generic List<CalendarEvent> type available at runtime for Gson through TypeToken
 * subclassing.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

import org.landevia.app.tigerduck.data.model.CalendarEvent

internal class CalendarEventsTypeToken : TypeToken<List<CalendarEvent>>()
