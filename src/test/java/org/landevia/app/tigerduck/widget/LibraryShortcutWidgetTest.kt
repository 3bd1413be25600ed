package org.landevia.app.tigerduck.widget

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.R
import org.landevia.app.tigerduck.cacheTimetable
import org.landevia.app.tigerduck.timetableCourse
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * E11, the library shortcut widget: the home screen's update broadcast reaches its receiver (as the
 * manifest registers it) and the widget shows the three shortcuts, greyed while no timetable is
 * cached (signed out) and live once the sync has cached the current term's timetable. A tap on a
 * shortcut opens the main activity on the library pass (the start route libraryShortcut).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryShortcutWidgetTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = HomeScreenWidgets.forgetWorkManager()

    @After
    fun stop() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Places the widget as [id], sends the home screen's update; each shown text with its colour.
     */
    private fun placeAndUpdate(id: Int): Map<String, Int> =
        HomeScreenWidgets.placeAndUpdate(id, LibraryShortcutWidgetReceiver::class.java, 250, 110) { (it?.texts()?.toMap()?.size ?: 0) >= 3 }
            ?.texts().orEmpty().toMap()

    private fun View.texts(): List<Pair<String, Int>> =
        listOfNotNull((this as? TextView)?.let { it.text.toString() to it.currentTextColor }) +
            (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    @Test
    fun shortcutsAreGreyedUntilTheCurrentTermsTimetableIsCached() {
        val labels = listOf(R.string.library_reading_room_seats_title, R.string.library_access_graph_title, R.string.library_widget_find_book)
            .map { app.getString(it) }
        val muted = 0xFF6F675C.toInt()
        val onSurface = 0xFF1F1B16.toInt()
        assertEquals(labels.associateWith { muted }, placeAndUpdate(31))

        // The timetable as the class-table sync caches it: under the term today falls in.
        cacheTimetable(LocalDate.now(), timetableCourse("CS101", "Algorithms", "TR-313", "{}"))
        assertEquals(labels.associateWith { onSurface }, placeAndUpdate(32))
    }

    @Test
    fun aTapOnAShortcutOpensTheLibraryPass() {
        val seats = app.getString(R.string.library_reading_room_seats_title)
        val widget = HomeScreenWidgets.placeAndUpdate(54, LibraryShortcutWidgetReceiver::class.java, 250, 110) { (it?.texts()?.size ?: 0) >= 3 }!!
        var target: View? = widget.find(seats)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        assertNotNull("the shortcut takes no tap", target)
        target!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivityHost::class.java.name, opened.component?.className)
        assertEquals("libraryShortcut", opened.getStringExtra("start_route"))
    }

    private fun View.find(text: String): View? = if ((this as? TextView)?.text?.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }
}
