package org.landevia.app.tigerduck.widget

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.R
import org.landevia.app.tigerduck.cacheTimetable
import org.landevia.app.tigerduck.everyDay
import org.landevia.app.tigerduck.timetableCourse
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.widget.receivers.NextClassLightWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.TodayLightWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.WeekLightWidgetReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.CourseChangesRepository
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import unnamed.LocaleOption
import unnamed.SemesterCodes
import unnamed.TermKeys

/**
 * E11, the class-table widgets: the home screen's update broadcast reaches the widget's receiver
 * (as the manifest registers it), and the widget shows today's classes of the timetable the sync
 * cached for the current term; with no timetable (signed out) it asks the student to sign in,
 * and once the sync has cached one, a refresh shows its classes on the widget, whose session still runs;
 * and with S2's course changes, a class's room change of the day shows in the class's row instead
 * of its usual room. The week widget shows the week's grid, with the week of the term, each
 * course under its day's name and a school holiday's name over its day, over a course's card too
 * and beside another day's. The
 * next-class widget shows the class in progress, with its room and end time, in place of the next
 * one (with more than one in progress, their count), and after the day's last class, or on a
 * school holiday, the next class day's first class; on a school holiday the today widget lists no
 * class. The widget text size set on the display
 * size page (S18b) scales the today widget.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassTableWidgetTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = HomeScreenWidgets.forgetWorkManager()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        // The app's clock back to the real time.
        app.getSharedPreferences("debug_clock", 0).edit().clear().commit()
        DebugClockController(app)
    }

    /**
     * Places a widget of [kind] (a today widget unless said) as [id], [width] by [height], and sends
     * the update the home screen sends; the texts it then shows.
     */
    private fun placeAndUpdate(
        id: Int, kind: Class<*> = TodayLightWidgetReceiver::class.java, width: Int = 250, height: Int = 110,
        until: (List<String>) -> Boolean,
    ): List<String> = HomeScreenWidgets.placeAndUpdate(id, kind, width, height) { until(it?.texts().orEmpty()) }?.texts().orEmpty()

    private fun View.texts(): List<String> =
        listOfNotNull((this as? TextView)?.text?.toString()) + (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    /** Holds the app's clock (through its debug override) at [hour]:[minute] on [day], at school. */
    private fun clockAt(day: LocalDate, hour: Int, minute: Int) {
        app.getSharedPreferences("debug_clock", 0).edit()
            .putLong("instant_millis", day.atTime(hour, minute).atZone(TaipeiClock.zone).toInstant().toEpochMilli())
            .putBoolean("frozen", true).commit()
        DebugClockController(app)
    }

    /** The academic calendar fetched again (the holidays the backend stand-in was given). */
    private fun refreshCalendar(component: AppComponent) =
        runBlocking { assertTrue((component.academicCalendarProvider.get() as AcademicCalendarRepository).refresh()) }

    /** Widget [id] laid out at 480 by 480, as the home screen would. */
    private fun laidOut(id: Int): ViewGroup = (shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id) as ViewGroup).apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 480)
    }

    private fun View.find(text: String): List<View> = if ((this as? TextView)?.text?.toString() == text) listOf(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).find(text) } }.orEmpty()

    /** The cell that holds [text]. */
    private fun View.cell(text: String) = find(text).single().parent as View

    /** Where [v] stands in this widget. */
    private fun ViewGroup.bounds(v: View) = Rect().also { v.getDrawingRect(it); offsetDescendantRectToMyCoords(v, it) }

    @Test
    fun todaysClassesShowAndSignedOutStudentsAreAskedToSignIn() {
        val signedOut = placeAndUpdate(7) { app.getString(R.string.widget_auth_required) in it }
        assertTrue("signed out: $signedOut", app.getString(R.string.widget_auth_required) in signedOut)

        // The timetable as the sync caches it: a course in the last evening period every day.
        val today = ZonedDateTime.now(ZoneId.of("Asia/Taipei"))
        // The app's clock held at that minute, so the widget judges the same time as the check below.
        clockAt(today.toLocalDate(), today.hour, today.minute)
        cacheTimetable(today.toLocalDate(), timetableCourse("CS101", "Algorithms", "TR-313", everyDay("D")))
        // Until 22:00 in Taipei the class is still to come; after it, the day's classes are over.
        val expected = if (today.hour < 22) listOf("Algorithms", "TR-313", "21:10–22:00") else listOf(app.getString(R.string.today_past_courses))
        // The same widget, refreshed while its session still runs.
        val signedIn = placeAndUpdate(7) { it.containsAll(expected) }
        assertTrue("signed in: $signedIn", signedIn.containsAll(expected))
    }

    @Test
    fun theDaysRoomChangeShowsInTheWidget() {
        // The app's clock stands (through its debug override) at 07:30 at school on a day the
        // class meets, so the class is still to come.
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        clockAt(day, 7, 30)
        // A course in period 1 (08:10-09:00) on Wednesdays.
        val component = cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"))
        val term = TermKeys.keyFor((component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar(), day)
        val usual = placeAndUpdate(27) { it.containsAll(listOf("Algorithms", "TR-313")) }
        assertTrue("usual: $usual", usual.containsAll(listOf("Algorithms", "TR-313")))

        (component.demoDataStoreProvider.get() as CourseChangesRepository).applyPayload(
            """{"term":"$term","changes":[{"id":1,"course_no":"CS101","kind":"room","room":"MA-101","class_days":["$day"]}]}""",
        )
        val moved = placeAndUpdate(28) { it.containsAll(listOf("Algorithms", "MA-101")) }
        assertTrue("moved: $moved", moved.containsAll(listOf("Algorithms", "MA-101")))
        assertFalse("moved: $moved", "TR-313" in moved)
    }

    @Test
    fun theWidgetTextSizeOfTheDisplaySizePageScalesTheTodayWidget() {
        // The display size page's widget text at 150 %, and 07:30 on a Wednesday (the app's
        // clock) with a class in period 1 (08:10-09:00) to come.
        app.getSharedPreferences(AppPreferences.FILE, 0).edit().putFloat(LocaleOption.WidgetText.prefKey, 1.5f).commit()
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        clockAt(day, 7, 30)
        cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"))
        val texts = placeAndUpdate(47) { "08:10–09:00" in it }
        assertTrue("today: $texts", "08:10–09:00" in texts)
        // The class card's time, 11 sp at the widgets' own size, is half as large again.
        val time = laidOut(47).find("08:10–09:00").single() as TextView
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.5f, app.resources.displayMetrics), time.textSize, 0.5f)
    }

    @Test
    fun theNextClassWidgetShowsTheClassInProgressUntilItsEnd() {
        // 08:30 on a Wednesday (the app's clock): Algorithms (period 1, 08:10-09:00) is in
        // progress, Calculus (period 2) is next.
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        clockAt(day, 8, 30)
        cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"), timetableCourse("MA201", "Calculus", "MA-101", "{\"3\":[\"2\"]}"))
        val shown = listOf(app.getString(R.string.widget_ongoing), "Algorithms", "TR-313", app.getString(R.string.widget_until_time, "09:00"))
        val texts = placeAndUpdate(33, NextClassLightWidgetReceiver::class.java) { it.containsAll(shown) }
        assertTrue("ongoing: $texts", texts.containsAll(shown))
        assertFalse("ongoing: $texts", "Calculus" in texts)
    }

    @Test
    fun theNextClassWidgetCountsTheClassesInProgress() {
        // 08:30 on a Wednesday (the app's clock): Algorithms (period 1) and Physics (periods 1
        // and 2) are both in progress.
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        clockAt(day, 8, 30)
        cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"), timetableCourse("PH101", "Physics", "PH-201", "{\"3\":[\"1\",\"2\"]}"))
        val shown = listOf(app.getString(R.string.widget_ongoing_count, 2), "Algorithms", "Physics")
        val texts = placeAndUpdate(45, NextClassLightWidgetReceiver::class.java) { it.containsAll(shown) }
        assertTrue("two in progress: $texts", texts.containsAll(shown))
    }

    @Test
    fun afterTheDaysLastClassTheNextClassWidgetShowsTomorrowsFirstClass() {
        // 21:00 on a Wednesday (the app's clock): the day's class (period 1) is over, and the
        // next class is Calculus, in Thursday's period 2 (09:10).
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        clockAt(day, 21, 0)
        cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"), timetableCourse("MA201", "Calculus", "MA-101", "{\"4\":[\"2\"]}"))
        val shown = listOf("Calculus", app.getString(R.string.widget_tomorrow_time, "09:10"))
        val texts = placeAndUpdate(43, NextClassLightWidgetReceiver::class.java) { it.containsAll(shown) }
        assertTrue("tomorrow: $texts", texts.containsAll(shown))
        assertFalse("tomorrow: $texts", "Algorithms" in texts)
    }

    @Test
    fun onASchoolHolidayTheNextClassWidgetShowsTheNextClassDaysClass() {
        // 08:00 on a Wednesday (the app's clock) that is a school holiday: its class (Algorithms,
        // period 1) is not held, and the next class is Calculus, in Thursday's period 2 (09:10).
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        clockAt(day, 8, 0)
        val component = cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"), timetableCourse("MA201", "Calculus", "MA-101", "{\"4\":[\"2\"]}"))
        backend.addHoliday(1, day.toString(), "校慶", "School anniversary")
        refreshCalendar(component)
        val shown = listOf("Calculus", app.getString(R.string.widget_tomorrow_time, "09:10"))
        val texts = placeAndUpdate(46, NextClassLightWidgetReceiver::class.java) { it.containsAll(shown) }
        assertTrue("holiday: $texts", texts.containsAll(shown))
        assertFalse("holiday: $texts", "Algorithms" in texts)
    }

    @Test
    fun onASchoolHolidayTheTodayWidgetListsNoClass() {
        // 07:30 on a Wednesday (the app's clock) that is a school holiday: its class (Algorithms,
        // period 1) is not held.
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        clockAt(day, 7, 30)
        val component = cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"))
        backend.addHoliday(1, day.toString(), "校慶", "School anniversary")
        refreshCalendar(component)
        val texts = placeAndUpdate(48) { app.getString(R.string.today_empty) in it }
        assertTrue("holiday: $texts", app.getString(R.string.today_empty) in texts)
        assertFalse("holiday: $texts", "Algorithms" in texts)
    }

    @Test
    fun theWeekWidgetShowsEachCourseUnderItsDay() {
        // The timetable as the sync caches it: Algorithms on Monday morning, Calculus on Wednesday.
        val component = cacheTimetable(TaipeiClock.today(), timetableCourse("CS101", "Algorithms", "TR-313", "{\"1\":[\"1\"]}"), timetableCourse("MA201", "Calculus", "MA-101", "{\"3\":[\"2\"]}"))
        val today = TaipeiClock.today()
        backend.addHoliday(1, today.plusDays(3L - today.dayOfWeek.value).toString(), "校慶", "School anniversary")
        refreshCalendar(component)
        // A widget this big is wide enough for the short day names.
        val shown = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Algorithms", "TR-313", "Calculus", "MA-101", "School anniversary")
        val texts = placeAndUpdate(9, WeekLightWidgetReceiver::class.java, 480, 480) { it.containsAll(shown) }
        assertTrue("week: $texts", texts.containsAll(shown))
        // Laid out as the home screen would, each course stands under its day's name in the header.
        val grid = laidOut(9)
        fun centre(text: String) = grid.bounds(grid.find(text).single()).centerX()
        fun dayOf(text: String) = listOf("Mon", "Tue", "Wed", "Thu", "Fri").minBy { abs(centre(it) - centre(text)) }
        assertEquals("Algorithms: $texts", "Mon", dayOf("Algorithms"))
        assertEquals("TR-313: $texts", "Mon", dayOf("TR-313"))
        assertEquals("Calculus: $texts", "Wed", dayOf("Calculus"))
        assertEquals("MA-101: $texts", "Wed", dayOf("MA-101"))
        // The grid lines up: a course's block is centred under its day's cell in the header, the
        // periods fill the grid down to its padding (Calculus is in the last), and a period's
        // label is as high as the one-period course beside it.
        assertEquals("Monday's column", grid.bounds(grid.cell("Mon")).exactCenterX(), grid.bounds(grid.cell("Algorithms")).exactCenterX(), 1f)
        assertEquals("Wednesday's column", grid.bounds(grid.cell("Wed")).exactCenterX(), grid.bounds(grid.cell("Calculus")).exactCenterX(), 1f)
        val padding = grid.bounds(grid.cell("Mon").parent as View).top
        assertEquals("the last period's bottom", grid.height - padding, grid.bounds(grid.cell("Calculus")).bottom)
        assertEquals("period 1's label", grid.bounds(grid.cell("Algorithms")).height(), grid.bounds(grid.cell("1")).height())
        // The holiday's name stands over Wednesday's column, at the top of the grid's body.
        assertEquals("the holiday's column", grid.bounds(grid.cell("Wed")).exactCenterX(), grid.bounds(grid.cell("School anniversary")).exactCenterX(), 1f)
        assertEquals("the holiday's top", grid.bounds(grid.cell("Mon").parent as View).bottom, grid.bounds(grid.cell("School anniversary")).top)
        // Wednesday's first period is free, and its name shows over the free stretch:
        // its cell, drawn, is not one colour.
        val shot = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).also { grid.draw(Canvas(it)) }
        val name = grid.bounds(grid.cell("School anniversary")).apply { inset(2, 2) }
        assertTrue("the holiday's name shows", (name.left until name.right).flatMap { x -> (name.top until name.bottom).map { shot.getPixel(x, it) } }.toSet().size > 1)
    }

    @Test
    fun theWeekWidgetShowsTheWeekOfTheTerm() {
        // The term began two weeks before this week's Monday: this is its third week.
        val today = TaipeiClock.today()
        val monday = today.minusDays(today.dayOfWeek.value - 1L)
        backend.addSemester(SemesterCodes.current(), monday.minusWeeks(2).toString(), monday.plusWeeks(10).toString())
        refreshCalendar(EntryPointLookup.fromContext(app) as AppComponent)
        cacheTimetable(today, timetableCourse("CS101", "Algorithms", "TR-313", "{\"1\":[\"1\"]}"))
        val shown = listOf("W3", "Mon", "Algorithms", "TR-313")
        val texts = placeAndUpdate(49, WeekLightWidgetReceiver::class.java, 480, 480) { it.containsAll(shown) }
        assertTrue("week: $texts", texts.containsAll(shown))
    }

    @Test
    fun holidayNamesShowOverACourseCardAndSideBySide() {
        // Algorithms in Monday's period 1 and Calculus in Wednesday's period 2, with school
        // holidays on this week's Monday and Wednesday.
        val component = cacheTimetable(TaipeiClock.today(), timetableCourse("CS101", "Algorithms", "TR-313", "{\"1\":[\"1\"]}"), timetableCourse("MA201", "Calculus", "MA-101", "{\"3\":[\"2\"]}"))
        val today = TaipeiClock.today()
        backend.addHoliday(1, today.plusDays(1L - today.dayOfWeek.value).toString(), "補假", "Day off")
        backend.addHoliday(2, today.plusDays(3L - today.dayOfWeek.value).toString(), "校慶", "Anniversary")
        refreshCalendar(component)
        val shown = listOf("Mon", "Wed", "Algorithms", "Calculus", "Day off", "Anniversary")
        val texts = placeAndUpdate(44, WeekLightWidgetReceiver::class.java, 480, 480) { it.containsAll(shown) }
        assertTrue("week: $texts", texts.containsAll(shown))
        val grid = laidOut(44)
        // Both names stand at the top of the grid's body, each over its own day's column.
        val bodyTop = grid.bounds(grid.cell("Mon").parent as View).bottom
        assertEquals("Monday's holiday's top", bodyTop, grid.bounds(grid.cell("Day off")).top)
        assertEquals("Wednesday's holiday's top", bodyTop, grid.bounds(grid.cell("Anniversary")).top)
        assertEquals("Monday's holiday's column", grid.bounds(grid.cell("Mon")).exactCenterX(), grid.bounds(grid.cell("Day off")).exactCenterX(), 1f)
        assertEquals("Wednesday's holiday's column", grid.bounds(grid.cell("Wed")).exactCenterX(), grid.bounds(grid.cell("Anniversary")).exactCenterX(), 1f)
        // Monday's name shows over Algorithms' card in period 1: the drawn widget changes where
        // the name stands when the name is hidden.
        fun shot() = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).also { grid.draw(Canvas(it)) }
        val with = shot()
        grid.find("Day off").single().visibility = View.INVISIBLE
        val without = shot()
        val name = grid.bounds(grid.find("Day off").single())
        assertTrue("Monday's holiday's name shows", (name.left until name.right).any { x -> (name.top until name.bottom).any { with.getPixel(x, it) != without.getPixel(x, it) } })
    }
}
