package org.landevia.app.tigerduck

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.widget.HomeScreenWidgets
import org.landevia.app.tigerduck.widget.receivers.TodayLightWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.WeekLightWidgetReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ClassTableWidgetState
import unnamed.DebugClockController
import unnamed.ImportedClassTableRepository
import unnamed.ImportedPerson
import unnamed.ReminderSetting
import unnamed.SemesterCodes
import unnamed.Term

/**
 * E5, the class-table widgets' setup, opened as a home screen opens it (the configure activity the widget's
 * provider info names, with the widget's id). Choosing the own table stores it (no table id in the widget's
 * state) and ends with RESULT_OK and the id; an id of another app's widget, or of none, gets RESULT_CANCELED.
 * Choosing an imported table for a widget on the home screen, which showed the own table, makes the widget
 * show that table's classes at once.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own (the package holds no classes): Compose's main dispatcher is static in a
// sandbox, and a composition another test leaves with a dispatch pending would stop this one's.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.widgetsetup"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetClassTableActivityTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs what the screens left queued on the main thread, so no dispatch of theirs outlives the test. */
    @Before
    fun start() = HomeScreenWidgets.forgetWorkManager()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        // The app's clock back to the real time.
        app.getSharedPreferences("debug_clock", 0).edit().clear().commit()
        DebugClockController(app)
    }

    /** Binds [id] to [provider] (none: no widget); the intent a home screen sends: the week widget info's configure activity. */
    private fun bind(id: Int, provider: ComponentName?): Intent {
        val own = app.packageManager.getReceiverInfo(ComponentName(app, WeekLightWidgetReceiver::class.java), PackageManager.GET_META_DATA)
        val xml = own.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)!!
        while (xml.name != "appwidget-provider") xml.next()
        val info = AppWidgetProviderInfo().apply {
            this.provider = provider
            configure = ComponentName(app, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))
        }
        if (provider != null) shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info)
        return Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
    }

    /** The activity the intent resolves to in the manifest, launched with it. */
    private fun open(intent: Intent): Activity = resolvedActivity(intent).setup().get()

    @Test
    fun ownTableIsStoredAndConfirmed() {
        val intent = bind(42, ComponentName(app, WeekLightWidgetReceiver::class.java))
        // A table chosen before, no longer imported: the widget shows the own table until a choice is made.
        val glanceId = GlanceAppWidgetManager(app).getGlanceIdBy(42)
        runBlocking { updateAppWidgetState(app, glanceId) { it[ClassTableWidgetState.SELECTED_TABLE_KEY] = "gone" } }
        val setup = open(intent)
        val label = app.getString(R.string.widget_class_table_own)
        fun own() = nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        runFramesUntil(30_000) { own().isNotEmpty() }
        own().single().config[SemanticsActions.OnClick].action!!.invoke()
        runFramesUntil(30_000) { setup.isFinishing }
        assertTrue(setup.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        assertEquals(42, shadowOf(setup).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val state = runBlocking { getAppWidgetState(app, PreferencesGlanceStateDefinition, glanceId) }
        assertNull(state[ClassTableWidgetState.SELECTED_TABLE_KEY])
    }

    @Test
    fun anImportedTableChosenIsTheOneTheWidgetShows() {
        // 07:30 on a Wednesday at school (the app's clock); the own table has a class in period 1.
        val day = LocalDate.now(TaipeiClock.zone).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
        app.getSharedPreferences("debug_clock", 0).edit()
            .putLong("instant_millis", day.atTime(7, 30).atZone(TaipeiClock.zone).toInstant().toEpochMilli())
            .putBoolean("frozen", true).commit()
        DebugClockController(app)
        val component = cacheTimetable(day, timetableCourse("CS101", "Algorithms", "TR-313", "{\"3\":[\"1\"]}"))
        // A friend's table imported, with a class in period 2 on Wednesdays this semester.
        val tables = component.importedClassTableProvider.get() as ImportedClassTableRepository
        val course = timetableCourse("MA201", "Linear Algebra", "MA-105", "{\"3\":[\"2\"]}")
        val term = Gson().fromJson("""{"termsAgo":0,"code":"${SemesterCodes.current()}","courses":${Gson().toJson(listOf(course))}}""", Term::class.java)
        val friend = ImportedPerson("friend", "B11201002", "Amy", Instant.now(), null, listOf(term), ReminderSetting.ROTATION)
        tables.load()
        tables.saveImportedTables(tables.storeKey, listOf(friend))
        tables.restoreFromFile()

        // Placed on the home screen, the widget shows the own table until a table is chosen.
        fun View.texts(): List<String> = listOfNotNull((this as? TextView)?.text?.toString()) +
            (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()
        val own = HomeScreenWidgets.placeAndUpdate(53, TodayLightWidgetReceiver::class.java, 250, 110) { "Algorithms" in it?.texts().orEmpty() }
        assertTrue("own: ${own?.texts()}", "Algorithms" in own?.texts().orEmpty())

        val setup = open(bind(53, ComponentName(app, TodayLightWidgetReceiver::class.java)))
        fun amy() = nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Amy" } }
        runFramesUntil(30_000) { amy().isNotEmpty() }
        amy().single().config[SemanticsActions.OnClick].action!!.invoke()
        runFramesUntil(30_000) { setup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        // The widget, refreshed as the setup ends, shows the friend's class, not the own one.
        var shown: List<String> = emptyList()
        runFramesUntil(30_000) {
            shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(53)?.texts().orEmpty()
            "Linear Algebra" in shown
        }
        assertTrue("widget: $shown", shown.containsAll(listOf("Linear Algebra", "MA-105")))
        assertTrue("widget: $shown", "Algorithms" !in shown)
    }

    @Test
    fun widgetsNotTheAppsOwnAreRefused() {
        val cases = mapOf(43 to ComponentName("org.example.other", "org.example.other.TableWidget"), 44 to null)
        for ((id, provider) in cases) {
            val setup = open(bind(id, provider))
            assertTrue("widget $id was set up", setup.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(setup).resultCode)
            assertEquals(id, shadowOf(setup).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        }
    }

    private fun nodes() = composeNodes()

}
