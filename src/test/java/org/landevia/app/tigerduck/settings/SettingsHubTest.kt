package org.landevia.app.tigerduck.settings

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.click
import org.landevia.app.tigerduck.launchedHost
import org.landevia.app.tigerduck.signedInHost
import org.landevia.app.tigerduck.nodes
import org.landevia.app.tigerduck.texts
import org.landevia.app.tigerduck.type
import org.landevia.app.tigerduck.waitFor
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.fdroid.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * S18, the "settings" route: the hub's search bar takes a query and the hub lists only the
 * settings pages that match it; a match opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own (the package holds no classes): Compose's main dispatcher is static in a
// sandbox, and a composition another test leaves with a dispatch pending would stop this one's.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.settingshub"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsHubTest {
    private val school = SignInStandIns()
    private var started: ActivityController<MainActivityHost>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        // What the destroyed screen queued on the main thread runs now (as in MainActivityHostTest):
        // Compose's main-thread dispatcher, kept for the sandbox's thread, would otherwise wait
        // for a dispatch the next test's looper never runs.
        shadowOf(Looper.getMainLooper()).idle()
        school.close()
    }

    @Test
    fun aQueryListsTheMatchingSettingsAndOneOpensItsPage() {
        val app = startSignedIn()
        val host = started!!.get()
        click(host, app.getString(R.string.feature_settings))
        val classReminder = app.getString(R.string.settings_class_reminder)
        val accentColor = app.getString(R.string.settings_accent_color)
        // The reminder pages stand below the screen's end at first.
        val all = texts(host)
        assertTrue(all.toString(), accentColor in all && classReminder !in all)

        type(host, "REMINDER")
        val found = texts(host)
        assertTrue(found.toString(), found.containsAll(listOf(classReminder, app.getString(R.string.settings_assignment_due_reminder))))
        assertFalse(found.toString(), accentColor in found)

        click(host, classReminder)
        assertTrue(app.getString(R.string.settings_class_reminder_lead_time) in texts(host))
    }

    /**
     * S18e, the "storage" page, found through the hub's search: it shows what the app keeps on the
     * device by kind, and a kind's Remove clears that kind: the image cache loses its files older
     * than ten minutes and keeps the newer ones.
     */
    @Test
    fun theStoragePageClearsTheImageCacheFromItsRow() {
        school.addStudent("B11201001", "pw")
        school.signIn("b11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        val old = File(app.cacheDir, "picture-old.png").apply { writeBytes(ByteArray(40_000)) }
        old.setLastModified(System.currentTimeMillis() - 3_600_000)
        val recent = File(app.cacheDir, "picture-new.png").apply { writeBytes(ByteArray(1_000)) }
        started = launchedHost("home,classTable,more,settings")
        val host = started!!.get()
        click(host, app.getString(R.string.feature_settings))
        type(host, "STORAGE")
        waitFor(host) { app.getString(R.string.settings_storage_title) in texts(host) }
        click(host, app.getString(R.string.settings_storage_title))
        waitFor(host) { app.getString(R.string.settings_storage_total) in texts(host) && "Image cache" in texts(host) }

        // The Remove button of the image cache's row.
        var row: SemanticsNode? = nodes(host).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Image cache" } }
        var remove: SemanticsNode? = null
        while (remove == null && row != null) {
            remove = row.descendants().firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (listOf(n) + n.descendants()).any { t -> t.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.action_remove) } }
            }
            row = row.parent
        }
        remove!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(host) { !old.exists() }
        assertFalse("the old picture stayed", old.exists())
        assertTrue("a picture of the last ten minutes went", recent.exists())
    }

    /**
     * The "tabEditor" page ("Edit tabs"), found through the hub's search: a current tab's − takes it
     * off the bottom bar, and the stored tabs follow.
     */
    @Test
    fun aTabTakenOffInTheTabEditorLeavesTheBottomBar() {
        val app = startSignedIn()
        val prefs = app.getSharedPreferences("tigerduck_prefs", Context.MODE_PRIVATE)
        val host = started!!.get()
        val classTable = app.getString(R.string.feature_class_table)
        assertTrue(texts(host).toString(), classTable in texts(host))
        click(host, app.getString(R.string.feature_settings))
        type(host, "TABS")
        val editTabs = app.getString(R.string.tab_editor_title)
        waitFor(host) { editTabs in texts(host) }
        click(host, editTabs)
        waitFor(host) { app.getString(R.string.tab_editor_section_current_tabs) in texts(host) }

        // The − of the class table's row: the editor's rows stand in one list, each label followed
        // by its buttons, above the bottom bar.
        val shown = nodes(host)
        val label = shown.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == classTable } }
        val minus = shown.drop(label).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (listOf(n) + n.descendants()).any { t -> t.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "−" } }
        }
        minus.config[SemanticsActions.OnClick].action!!.invoke()
        host.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { app.getString(R.string.tab_editor_section_current_tabs) !in texts(host) }
        assertFalse(texts(host).toString(), classTable in texts(host))
        assertFalse(prefs.getString("configuredTabs", "")!!.split(",").contains("classTable"))
    }

    /**
     * S18c, the "notificationPermissionSettings" page, found through the hub's search: each
     * permission shows its state; the missing notification permission's "Go to Settings" opens the
     * system page of the app's notifications, and once it is granted there the row says so when
     * the app comes back.
     */
    @Test
    fun theNotificationPermissionsPageOpensTheSystemPageOfAMissingOne() {
        val app = startSignedIn()
        val host = started!!.get()
        val title = app.getString(R.string.notification_permission_settings_nav_title)
        openFromSearch(host, "PERMISSION", title)
        // The notification row, by what it is for (the hub has a section of the name "Notifications").
        val notifications = app.getString(R.string.permission_notifications_description)
        val goToSettings = app.getString(R.string.action_go_to_settings)
        val granted = app.getString(R.string.permission_granted)
        waitFor(host) { notifications in texts(host) }
        while (shadowOf(app).nextStartedActivity != null) Unit

        val row = rowOf(host, notifications, goToSettings, granted)
        row.descendants().first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.descendants()).any { goToSettings in it.texts() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == "android.settings.APP_NOTIFICATION_SETTINGS" }
        assertEquals(app.packageName, opened?.getStringExtra("android.provider.extra.APP_PACKAGE"))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        started!!.pause().resume()
        waitFor(host) { granted in rowOf(host, notifications, goToSettings, granted).descendants().flatMap { it.texts() } }
    }

    /**
     * S18e, the "sourceCodePicker" page ("View source code"), found through the hub's search: the
     * repository's row opens its address in the browser, as a view intent.
     */
    @Test
    fun theSourceCodePickerOpensTheRepository() {
        val app = startSignedIn()
        val host = started!!.get()
        openFromSearch(host, "SOURCE", app.getString(R.string.settings_view_source_code))
        waitFor(host) { app.getString(R.string.source_code_picker_section_repositories) in texts(host) }
        while (shadowOf(app).nextStartedActivity != null) Unit

        click(host, "sample-dev/sample-app-android")
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals(Uri.parse("https://github.com/sample-dev/sample-app-android"), opened?.data)
    }

    /** A signed-in student's app, started from the launcher with the settings among its tabs. */
    private fun startSignedIn(): Application {
        started = school.signedInHost("home,classTable,more,settings")
        return RuntimeEnvironment.getApplication()
    }

    /** Opens the settings tab, searches for [query] and opens the page titled [title]. */
    private fun openFromSearch(host: MainActivityHost, query: String, title: String) {
        click(host, host.getString(R.string.feature_settings))
        type(host, query)
        waitFor(host) { title in texts(host) }
        click(host, title)
    }

    /** The smallest node around the text [label] that also holds one of [others]: its row. */
    private fun rowOf(host: MainActivityHost, label: String, vararg others: String): SemanticsNode {
        var row: SemanticsNode? = nodes(host).first { label in it.texts() }
        while (row != null && row.descendants().none { n -> n.texts().any { it in others } }) row = row.parent
        return row!!
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }
}
