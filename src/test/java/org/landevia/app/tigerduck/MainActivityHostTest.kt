package org.landevia.app.tigerduck

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.SsoStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.AccountManager
import unnamed.ActionController
import unnamed.AppPreferences
import unnamed.ClassTableShareManager
import unnamed.DataMigration
import unnamed.EntryPointLookup
import unnamed.FolderRepository
import unnamed.ImportError
import unnamed.MailCredentials
import unnamed.ServerPushToken
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.SignInCoordinator

/**
 * E2, the main activity: the launcher's intent (as StartApp finds it) starts MainActivityHost,
 * which reaches RESUMED with its Compose content set and, on a first start, the onboarding
 * pending. E2a: a plain launch's `start_route` extra is taken when it names a known route or an
 * item route, and dropped otherwise. E2b: app links (a Moodle assignment page, an announcement)
 * become their routes, any other link none. E2c: a class-table share link opened signed out is held
 * and opened (in the class-table import) once the student signs in. E2d: a server-push link shows
 * its popup only with the app's own token, and only until it was seen. E2e: the onboarding of a
 * first start leads on page by page, and its sync page opens the API server settings over the
 * pager until their back arrow closes them. E2f: with the flip-to-library setting on, turning the
 * phone face down opens the library pass, the first time with the first-trigger prompt asking
 * whether to keep it once the library page is left. A permission the app had and lost is warned of
 * when the app comes back to the front; stored data of a later version asks for the app's reset,
 * which "Reset app" runs. Native graphics, as in AppStartTest, for a
 * sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own (the package holds no classes): Compose's main dispatcher is static in a
// sandbox, and a composition another test leaves with a dispatch pending would stop this one's.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.host"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityHostTest {
    private val backend = BackendStub()
    private val sso = SsoStub()
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun settings() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        AndroidKeyStoreStub.install()
    }

    @After
    fun stop() {
        started.forEach { it.pause().stop().destroy() }
        // What the destroyed screens queued on the main thread runs now: Compose's main-thread
        // dispatcher, kept for the sandbox's thread, would otherwise wait for a dispatch the next
        // test's looper never runs, and that test's effects (dialogs) would never start.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("tigerduck.host." + SsoStub.HOST)
        sso.close()
        backend.close()
    }

    /** The launcher's intent, with the extras a notification or widget would add. */
    private fun launch(extras: Intent.() -> Unit = {}): MainActivityHost {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names no launcher activity", intent)
        intent!!.extras()
        val launcher = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val activityClass = Class.forName(launcher.targetActivity ?: launcher.name)
        assertEquals(MainActivityHost::class.java, activityClass)
        val controller = Robolectric.buildActivity(MainActivityHost::class.java, intent).setup()
        started += controller
        return controller.get()
    }

    @Test
    fun launcherStartsHostWithOnboarding() {
        val host = launch()
        assertEquals(Lifecycle.State.RESUMED, host.lifecycle.currentState)
        val content = host.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue("no Compose content", content.getChildAt(0) is ComposeView)
        assertTrue("a first start shows the onboarding", host.getAppState().isPromptPending())
        assertNull("a plain launch asks for no route", host.pendingRoute.value)
    }

    /**
     * E2/J1: a first launch asks for the notification permission, and for a signed-in student it
     * schedules the periodic background sync (the unique work "homework_refresh_periodic").
     */
    @Test
    fun aSignedInLaunchSchedulesTheBackgroundSync() {
        // WorkManager keeps one instance per process, made for an earlier test's application (as
        // in ClassTableWidgetTest): the next getInstance makes the one of this test's application.
        WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as ServiceContainer
        sso.addAccount("B11201001", "pw")
        assertTrue(runBlocking { (component.resolve(SignInController::class.java) as SignInController).performSignIn("b11201001", "pw") })
        val work = WorkManager.getInstance(app)
        fun scheduled() = work.getWorkInfosForUniqueWork("homework_refresh_periodic").get().map { it.state }
        // What the sign-in itself scheduled goes, so that only the launch can schedule it again.
        idleUntil { WorkInfo.State.ENQUEUED in scheduled() }
        work.cancelUniqueWork("homework_refresh_periodic").result.get()
        work.pruneWork().result.get()
        assertTrue(scheduled().none { it == WorkInfo.State.ENQUEUED })

        val host = launch()
        assertTrue("no notification permission asked",
            "android.permission.POST_NOTIFICATIONS" in shadowOf(host).lastRequestedPermission!!.requestedPermissions)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), scheduled())
        work.cancelUniqueWork("homework_refresh_periodic").result.get()
    }

    @Test
    fun theOnboardingLeadsThroughItsPagesAndOpensTheApiServerSettings() {
        val host = launch()
        val app = RuntimeEnvironment.getApplication()
        val start = app.getString(R.string.onboarding_start_button)
        idleUntil { start in texts() }
        tap(start)
        val skip = app.getString(R.string.onboarding_skip_for_now)
        idleUntil { skip in texts() }
        // Skipping the sign-in goes on to the sync page, whose link opens the API server settings
        // over the pager; their back arrow closes them again.
        tap(skip)
        val syncLabel = app.getString(R.string.onboarding_sync_toggle_label)
        idleUntil { syncLabel in texts() }
        val apiServer = app.getString(R.string.settings_api_endpoint)
        tap(apiServer)
        val current = app.getString(R.string.settings_api_endpoint_effective_title)
        idleUntil { current in texts() }
        assertTrue("the API server settings did not open", current in texts())
        assertTrue("the pager stays under the API server settings", syncLabel !in texts())
        tap(app.getString(R.string.action_back))
        idleUntil { syncLabel in texts() }
        assertTrue("the API server settings did not close", current !in texts() && syncLabel in texts())
        assertTrue(host.getAppState().isPromptPending())
    }

    /**
     * The onboarding's sign-in form in demo mode: the demo account's ID and password (demo.json)
     * sign the demo in with no school server, and the form then shows the account signed in (its
     * fields closed, no "Skip for now"), so the onboarding goes on from there.
     */
    @Test
    fun theDemoAccountSignsInThroughTheOnboardingForm() {
        launch()
        val app = RuntimeEnvironment.getApplication()
        signInOnTheOnboardingForm("demo0001", "demo")
        val skip = app.getString(R.string.onboarding_skip_for_now)
        fun fieldsClosed() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.all { SemanticsProperties.Disabled in it.config }
        var shown = texts()
        var closed = false
        idleUntil { shown = texts(); closed = fieldsClosed(); skip !in shown && closed }
        assertTrue("the form shows the demo account signed out", skip !in shown)
        assertTrue("the form's fields stay open", closed)
    }

    /**
     * E2e: once signed in through the onboarding's form, its next arrow leads to the last page,
     * whose Done shows the main screen with its tab bar in the same activity.
     */
    @Test
    fun theOnboardingsDoneShowsTheMainScreen() {
        sso.addAccount("B11201001", "pw")
        launch()
        val app = RuntimeEnvironment.getApplication()
        signInOnTheOnboardingForm("b11201001", "pw")
        val skip = app.getString(R.string.onboarding_skip_for_now)
        idleUntil { skip !in texts() }
        for (page in listOf(R.string.onboarding_sync_toggle_label, R.string.notification_permission_settings_nav_title, R.string.onboarding_privacy_policy_label, R.string.action_done)) {
            // The next arrow, an icon with no label, at the bottom end.
            nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && SemanticsProperties.EditableText !in it.config }
                .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil { app.getString(page) in texts() }
        }
        tap(app.getString(R.string.action_done))
        val tab = app.getString(R.string.feature_class_table)
        idleUntil { tab in texts() }
        assertTrue("the pager stays after Done", tab in texts())
    }

    @Test
    fun startRouteExtraOpensKnownRoutesOnly() {
        assertEquals("calendar", launch { putExtra("start_route", "calendar") }.pendingRoute.value)
        assertEquals("assignment/42", launch { putExtra("start_route", "assignment/42") }.pendingRoute.value)
        assertNull(launch { putExtra("start_route", "nowhere") }.pendingRoute.value)
        assertNull(launch { putExtra("start_route", "assignment/abc") }.pendingRoute.value)
    }

    /**
     * E2a: a start route (a notification's) opens once: once the student left the page it opened,
     * a recreation of the screen (a rotation) keeps them where they are.
     */
    @Test
    fun aStartRouteOpensOnceAndNotAgainOnRecreation() {
        val component = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        sso.addAccount("B11201001", "pw")
        assertTrue(runBlocking { (component.resolve(SignInController::class.java) as SignInController).performSignIn("b11201001", "pw") })
        (component.resolve(AppPreferences::class.java) as AppPreferences).prefs.edit()
            .putInt("lastSeenWhatsNewVersionCode", 31).putInt("onboardingVersion", 2).commit()
        val host = launch { putExtra("start_route", "classReminderSettings") }
        val reminderPage = RuntimeEnvironment.getApplication().getString(R.string.settings_class_reminder_lead_time)
        var shown = texts()
        idleUntil { shown = texts(); reminderPage in shown }
        assertTrue("the start route did not open", reminderPage in shown)
        host.onBackPressedDispatcher.onBackPressed()
        idleUntil { shown = texts(); reminderPage !in shown }
        assertTrue("back did not leave the page", reminderPage !in shown)

        started.last().recreate()
        idleUntil(3) { shown = texts(); reminderPage in shown }
        assertTrue("the start route opened again on recreation", reminderPage !in shown)
    }

    @Test
    fun deepLinksBecomeRoutes() {
        val host = launch()
        fun routeOf(link: String) = host.resolveStartRoute(Intent(Intent.ACTION_VIEW, Uri.parse(link)), false)
        assertEquals("assignment/1234", routeOf("https://moodle2.landevia.edu.tw/mod/assign/view.php?id=1234"))
        assertEquals("assignment/77", routeOf("https://moodle2.landevia.edu.tw/mod/assign/view.php?action=grading&id=77"))
        assertEquals("assignment/5", routeOf("tigerduck://assignment/5"))
        assertEquals("announcements/detail/9", routeOf("tigerduck://announcements/9"))
        assertEquals("announcements/detail/9", routeOf("tigerduck://announcements/detail/9"))
        assertNull(routeOf("https://moodle2.landevia.edu.tw/course/view.php?id=1234"))
        assertNull(routeOf("https://example.org/mod/assign/view.php?id=1234"))
        // A link replayed from the recents list is consumed but not opened again.
        val replayed = Intent(Intent.ACTION_VIEW, Uri.parse("tigerduck://assignment/5"))
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        assertNull(host.resolveStartRoute(replayed, false))
        assertNull(replayed.data)
    }

    @Test
    fun shareLinkIsHeldUntilSignIn() {
        sso.addAccount("B11201001", "pw")
        val host = launch { setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://links.example/NOTACODE?from=chat#top")) }
        val shares = host.mainViewModel.value as ActionController
        idleUntil(2) { false }
        assertNull("opened signed out", shares.pendingShare.value)

        assertTrue(runBlocking { host.authService.performSignIn("b11201001", "pw") })
        idleUntil { shares.pendingShare.value != null }
        val held = (shares.pendingShare.value as ClassTableShareManager).stateFlow.value
        assertEquals("https://links.example/NOTACODE", held.code)
        assertEquals(ImportError.NoShareCode.INSTANCE, held.error)
        // Signed in, the app's own scheme opens at once, as the https link of the same code.
        started.last().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tigerduck://share/OTHER")))
        idleUntil { (shares.pendingShare.value as ClassTableShareManager).stateFlow.value.code.endsWith("OTHER") }
        assertEquals("https://links.example/OTHER", (shares.pendingShare.value as ClassTableShareManager).stateFlow.value.code)
    }

    /**
     * S13: a mail held unsent (a record of the held-send store) for the signed-in mail account
     * opens again in the composer, with what it held, when the app starts next.
     */
    @Test
    fun aHeldMailOfTheMailAccountReopensInTheComposer() {
        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        sso.addAccount("B11201001", "pw")
        backend.addAccount("B11201001", "pw")
        assertTrue(runBlocking { (container.resolve(SignInController::class.java) as SignInController).performSignIn("B11201001", "pw") })
        val accounts = container.resolve(AccountManager::class.java) as AccountManager
        accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(accounts.keyProvider)), false, false) {}
        File(app.noBackupFilesDir, "mail_held_sends/mine").apply { mkdirs() }.resolve("record.json").writeText(
            """{"version":1,"owner":"b11234567@mail.landevia.edu.tw","savedAtMillis":5,"mode":"NEW","sourceUid":-1,""" +
                """"to":["lin@landevia.edu.tw"],"subject":"Lunch","body":"At noon?"}""",
        )

        val host = launchedHost("home,classTable,schoolMail,more").also { started += it }.get()
        fun typed() = nodes(host).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        waitFor(host) { typed() == listOf("lin@landevia.edu.tw", "Lunch", "At noon?") }
    }

    @Test
    fun serverPushPopupNeedsTheAppsTokenAndShowsOnce() {
        val token = ((EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer)
            .resolve(ServerPushToken::class.java) as ServerPushToken).value
        fun push(title: String, token: String) = launch {
            setAction(Intent.ACTION_VIEW).setData(Uri.parse("tigerduck://server-push/n7?title=$title&body=Calculus%20moves%20to%20TR-313"))
            putExtra("org.landevia.app.tigerduck.serverpush.TOKEN", token)
        }
        val forged = push("Forged", "not-the-token")
        assertNull("the forged link is kept", forged.intent.data)
        push("Room%20change", token)
        idleUntil { "Room change" in texts() }
        assertTrue(texts().containsAll(listOf("Room change", "Calculus moves to TR-313")))
        assertTrue("the forged link showed a popup", "Forged" !in texts())

        val gotIt = RuntimeEnvironment.getApplication().getString(R.string.action_got_it)
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == gotIt } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "Room change" !in texts() }
        assertTrue("the popup stays after Got it", "Room change" !in texts())
        push("Again", token)
        idleUntil(2) { false }
        assertTrue("a popup seen before showed again", "Again" !in texts())
    }

    @Test
    fun whatsNewShowsTheVersionsNotSeenYetOnce() {
        // A signed-in student who last saw the what's-new of version 29 starts the app.
        val component = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        sso.addAccount("B11201001", "pw")
        assertTrue(runBlocking { (component.resolve(SignInController::class.java) as SignInController).performSignIn("b11201001", "pw") })
        val prefs = (component.resolve(AppPreferences::class.java) as AppPreferences).prefs
        prefs.edit().putInt("lastSeenWhatsNewVersionCode", 29).putInt("onboardingVersion", 2).commit()
        launch()
        idleUntil { "What's new in version 31" in texts() }
        assertTrue("version 31's summary from whatsnew.json is not shown", "Fixes and improvements" in texts())

        val gotIt = RuntimeEnvironment.getApplication().getString(R.string.action_got_it)
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == gotIt } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "What's new in version 31" !in texts() }
        assertTrue("the what's-new stays after Got it", "What's new in version 31" !in texts())
        assertEquals(31, prefs.getInt("lastSeenWhatsNewVersionCode", -1))
        launch()
        idleUntil(2) { false }
        assertTrue("a what's-new seen before showed again", "What's new in version 31" !in texts())
    }

    /**
     * E2: a permission the app had and then lost (notifications turned off in the system settings)
     * is named in the main screen's permission warning when the app comes back to the front.
     */
    @Test
    fun aLostNotificationPermissionIsWarnedOfOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as ServiceContainer
        sso.addAccount("B11201001", "pw")
        assertTrue(runBlocking { (component.resolve(SignInController::class.java) as SignInController).performSignIn("b11201001", "pw") })
        (component.resolve(AppPreferences::class.java) as AppPreferences).prefs.edit()
            .putInt("lastSeenWhatsNewVersionCode", 31).putInt("onboardingVersion", 2).commit()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        launch()
        val later = app.getString(R.string.permission_warning_action_later)
        idleUntil(2) { false }
        assertTrue("a warning with no permission lost", later !in texts())

        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS")
        started.last().pause().resume()
        idleUntil { later in texts() }
        assertTrue("no warning of the lost permission", later in texts())
        assertTrue(texts().any { it.startsWith(app.getString(R.string.permission_notifications_name) + ": ") })
    }

    /**
     * E2: stored data of a later version than this one asks for the app's reset (over the
     * onboarding, as after a credential store that had to be made anew), and the notice's "Reset
     * app" resets it: the stored settings go, the data is marked as this version's and the notice
     * goes.
     */
    @Test
    fun theResetRequiredNoticeResetsTheApp() {
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val prefs = (EntryPointLookup.fromContext(app) as ServiceContainer).resolve(AppPreferences::class.java) as AppPreferences
        prefs.prefs.edit().putInt("lastSeenWhatsNewVersionCode", 29)
            .putInt("dataSchemaVersion", DataMigration.CURRENT_SCHEMA + 1).commit()
        // The migration runs again over the later data, as at the start after going back a version.
        val started = app.dataMigration
        app.dataMigration = DataMigration(app, started.signIn, started.credentials, started.preferences)
        launch()
        val reset = app.getString(R.string.app_reset_required_action)
        idleUntil { reset in texts() }
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == reset } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { reset !in texts() && prefs.prefs.getInt("dataSchemaVersion", -1) == DataMigration.CURRENT_SCHEMA }
        assertTrue("the notice stays after Reset app", reset !in texts())
        assertEquals(DataMigration.CURRENT_SCHEMA, prefs.prefs.getInt("dataSchemaVersion", -1))
        assertEquals(-1, prefs.prefs.getInt("lastSeenWhatsNewVersionCode", -1))
    }

    /**
     * E2: "Reset app" ends the school sign-in, and the work launched for it (as the class
     * notification's refresh is) stops with it instead of running on under the next sign-in.
     */
    @Test
    fun resetAppStopsTheWorkOfTheEndedSignIn() {
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val component = EntryPointLookup.fromContext(app) as ServiceContainer
        val prefs = component.resolve(AppPreferences::class.java) as AppPreferences
        prefs.prefs.edit().putInt("dataSchemaVersion", DataMigration.CURRENT_SCHEMA + 1).commit()
        val started = app.dataMigration
        app.dataMigration = DataMigration(app, started.signIn, started.credentials, started.preferences)
        val tracker = (component.resolve(SignInCoordinator::class.java) as SignInCoordinator).tracker
        val work = tracker.launchFor(tracker.session.current) { awaitCancellation() }
        launch()
        val reset = app.getString(R.string.app_reset_required_action)
        idleUntil { reset in texts() }
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == reset } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { !work.isActive }
        assertTrue("the ended sign-in's work still runs", work.isCancelled)
    }

    @Test
    fun turningThePhoneOverOpensTheLibraryPassAndAsksOnceWhetherToKeepIt() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensors).addSensor(rotation)
        var at = 0L
        // Held upright, then face down, each pose for half a second (the watcher asks for 400 ms).
        fun turnOver() = listOf(0f, 0f, 0.7f, 0.7f).forEach { xy ->
            at += 500_000_000L
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(rotation).setValues(floatArrayOf(xy, xy, 0f)).setTimestamp(at).build()
            )
        }
        // A signed-in student past the onboarding who saw this version's what's-new (it would keep
        // the prompt back).
        val component = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        sso.addAccount("B11201001", "pw")
        assertTrue(runBlocking { (component.resolve(SignInController::class.java) as SignInController).performSignIn("b11201001", "pw") })
        (component.resolve(AppPreferences::class.java) as AppPreferences).prefs.edit()
            .putInt("lastSeenWhatsNewVersionCode", 31).putInt("onboardingVersion", 2).commit()
        val host = launch()
        val title = RuntimeEnvironment.getApplication().getString(R.string.first_trigger_flip_to_library_title)
        turnOver()
        idleUntil(2) { false }
        assertTrue("the phone was watched with the setting off", shadowOf(sensors).listeners.isEmpty())

        host.getAppState().flipToLibrary.setFlipToLibraryEnabled(true)
        idleUntil { shadowOf(sensors).listeners.isNotEmpty() }
        // The library page (no library account yet, so its sign-in form).
        val librarySignIn = RuntimeEnvironment.getApplication().getString(R.string.library_sign_in_prompt_title)
        val libraryShown = { librarySignIn in texts() }
        turnOver()
        idleUntil { libraryShown() }
        assertTrue("the turn did not open the library page", libraryShown())
        idleUntil(2) { false }
        assertTrue("the prompt showed over the library page", title !in texts())
        // Once the library page is left, the prompt shows.
        host.onBackPressedDispatcher.onBackPressed()
        idleUntil { title in texts() }
        assertTrue("no prompt after the library page", title in texts())
        val keep = RuntimeEnvironment.getApplication().getString(R.string.first_trigger_flip_to_library_keep)
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == keep } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { title !in texts() }
        assertTrue("the kept setting went off", host.getAppState().flipToLibrary.isFlipToLibraryEnabled())

        // Answered once, a turn opens the pass with no prompt.
        assertTrue("the library page stayed", !libraryShown())
        turnOver()
        idleUntil { libraryShown() }
        assertTrue("the second turn did not open the library page", libraryShown())
        host.onBackPressedDispatcher.onBackPressed()
        idleUntil(2) { false }
        assertTrue("the prompt asked again", title !in texts())
    }

    /** Runs frames and the app's own threads until [done] holds, for at most [seconds]. */
    private fun idleUntil(seconds: Long = 30, done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(30) }
    }

    private fun nodes() = composeNodes()

    /** From the onboarding's first page: "Get started", then the sign-in form with [id] and [password]. */
    private fun signInOnTheOnboardingForm(id: String, password: String) {
        val app = RuntimeEnvironment.getApplication()
        val start = app.getString(R.string.onboarding_start_button)
        idleUntil { start in texts() }
        tap(start)
        val signIn = app.getString(R.string.onboarding_sign_in_button)
        idleUntil { signIn in texts() }
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(id))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        idleUntil { nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == signIn } && SemanticsProperties.Disabled !in it.config } }
        tap(signIn)
    }

    /** Taps the node whose text or content description is [label]. */
    private fun tap(label: String) = nodes().first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

}
