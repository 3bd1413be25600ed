package org.landevia.app.tigerduck

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.robolectric.RuntimeEnvironment
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.TermKeys

// The timetable as the class-table sync caches it, for the tests of what the app does with it.

/** Course [no], [name], taught by Prof. Lin in [room] at [days] (day of week to periods, as the timetable keeps them). */
fun timetableCourse(no: String, name: String, room: String, days: String) =
    Course(no, name, "Prof. Lin", 3f, room, 40, 60, days, "{}", null, null, null, false, null, null, null, null, null)

/** [period] on every day of the week, as a course's days. */
fun everyDay(period: String) = (1..7).joinToString(",", "{", "}") { "\"$it\":[\"$period\"]" }

/** Caches [courses] as the class-table sync does, as the timetable of the term holding [day]; the app component. */
fun cacheTimetable(day: LocalDate, vararg courses: Course): AppComponent {
    val component = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as AppComponent
    val calendar = (component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar()
    runBlocking { (component.dataCacheProvider.get() as DataCache).saveCourses(courses.toList(), TermKeys.keyFor(calendar, day)) }
    return component
}
