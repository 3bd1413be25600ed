package unnamed.appstart

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AppComponent
import unnamed.ClassRefreshController
import unnamed.CourseRegistry
import unnamed.SyncRunner

/*
 * The collectors and blocks the app's start-up coroutine (AppStartupCoroutine) hands its flows to.
 * Each keeps what the app shows outside its screens in step with the data it shows: the widgets
 * (SyncRunner re-renders them from the cache and re-arms their boundary alarms, as
 * CourseChangesCollector does for a changed value), the class notification with its alarms and
 * reminders (ClassRefreshController), and the notification channels' names.
 */

/** The app's widget refresher (binding 59), built once by the app component. */
internal val TigerDuckApp.widgets: SyncRunner
    get() = (generatedComponent() as AppComponent).syncRunnerProvider.get() as SyncRunner

/** The app's class notification controller (set by initComponents before the start-up jobs run). */
internal val TigerDuckApp.classes: ClassRefreshController
    get() = classRefreshController
        ?: throw UninitializedPropertyAccessException("lateinit property classRefreshController has not been initialized")

/**
 * The app state the start-up collectors watch: the settings that are synced to the backend, who is
 * signed in, the courses last loaded for the signed-in student, and the courses whose Moodle colours
 * are shown (the same list; the colours themselves come from the Moodle colour store).
 */
class AppStartState(app: TigerDuckApp) {
    /** Fires when a setting that is synced to the backend changed. */
    @JvmField
    val settings: Flow<Any> = app.getAppPreferences().settingsChanged

    /** The current sign-in whenever the school account signs in or out. */
    @JvmField
    val profile: Flow<SignIn> = app.sessions.accounts.changes

    /** The courses last loaded for the signed-in student. */
    @JvmField
    val courses: Flow<*> = CourseRegistry.courses

    /** The courses the Moodle colours are matched to. */
    @JvmField
    val moodleCourses: Flow<*> = CourseRegistry.courses
}

/** The app state the start-up collectors watch. */
fun TigerDuckApp.appState(): AppStartState = AppStartState(this)

/**
 * What the app does with each value of a watched piece of app state; the kind is the piece:
 * 0 synced settings, 1 academic calendar, 2 UI language, 3 sign-in, 4 pin prompts, 5 accepted pin
 * sets, 6 courses, 7 Moodle courses with their colours.
 */
class AppStateCollector(@JvmField val app: TigerDuckApp, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // the widgets show the table settings
            0 -> app.widgets.run()
            // a new calendar moves class days, days off and the widgets' boundaries
            1 -> {
                app.classes.update(false)
                app.widgets.run()
            }
            // the channel names and the widgets' texts follow the language
            2 -> {
                app.notificationChannels.ensure()
                app.widgets.run()
            }
            // the widgets show the signed-in student's table, or the sign-in prompt
            3 -> app.widgets.run(value as SignIn)
            // a prompt the pin policy no longer needs is taken down and the next one shown
            4 -> app.pinManager.mismatches.dismissCurrent()
            // connections of an accepted pin set may work now: the club feeds are fetched again
            5 -> app.clubFeeds.refreshFeeds(app.sessions.accounts.signIns.current)
            // the widgets show the courses and their colours
            else -> app.widgets.run()
        }
    }
}

/**
 * The background part of the start-up work for a sign-in, run off the main thread; kind 12 works
 * the class notification, its alarms and reminders out for the account now signed in (or clears
 * them after a sign-out).
 */
class BackgroundStartupBlock(
    @JvmField val app: TigerDuckApp,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>)(completion)
    }

    suspend fun run() {
        try {
            app.classes.update(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("TigerDuckApp", "class notification refresh after a sign-in failed: ${e.message}")
        }
    }
}

/**
 * What the app does when the course changes (cancelled classes, moved rooms) change; kind 20: the
 * class notification and the widgets show them.
 */
class AppEventHandler(
    @JvmField val app: TigerDuckApp,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { handle() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Unit>, Any?>)(completion)
    }

    suspend fun handle() {
        app.classes.update(false)
        app.widgets.run()
    }
}

/** A flow collector that hands every value to a suspending handler (kind 8). */
class CollectorAdapter(
    @JvmField val handler: Function2<Any?, Continuation<Unit>, Any?>,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { handler(value, it) }
    }
}

/** A flow of the start-up coroutine; kind 3 passes the store's course changes on as they come. */
class MappedFlow<T>(@JvmField val source: Flow<T>, @JvmField val kind: Byte) : Flow<T> by source
