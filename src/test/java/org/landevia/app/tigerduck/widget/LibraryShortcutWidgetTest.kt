package org.landevia.app.tigerduck.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.R
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.TermKeys

/**
 * E11, the library shortcut widget: the home screen's update broadcast reaches its receiver (as the
 * manifest registers it) and the widget shows the three shortcuts, greyed while no timetable is
 * cached (signed out) and live once the sync has cached the current term's timetable.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryShortcutWidgetTest {
    private val backend = BackendStub()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
        // Glance renders widgets as work: a WorkManager of this test's application (as ClassTableWidgetTest).
        WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
    }

    /**
     * Places the widget as [id], sends the home screen's update; each shown text with its colour. Ids
     * no other test places: glance keeps a widget's session by its id.
     */
    private fun placeAndUpdate(id: Int): Map<String, Int> {
        val manager = AppWidgetManager.getInstance(app)
        val receiver = ComponentName(app, LibraryShortcutWidgetReceiver::class.java)
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver; minWidth = 250; minHeight = 110 })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id")).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        var texts = emptyMap<String, Int>()
        while (texts.size < 3 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            texts = shadowOf(manager).getViewFor(id)?.texts().orEmpty().toMap()
        }
        return texts
    }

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
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val calendar = (component.academicCalendarProvider.get() as AcademicCalendarRepository).calendar()
        val course = Course("CS101", "Algorithms", "Prof. Lin", 3f, "TR-313", 40, 60, "{}", "{}",
            null, null, null, false, null, null, null, null, null)
        runBlocking { (component.dataCacheProvider.get() as DataCache).saveCourses(listOf(course), TermKeys.keyFor(calendar, LocalDate.now())) }
        assertEquals(labels.associateWith { onSurface }, placeAndUpdate(32))
    }
}
