/*
 * Runs one of nineteen app-start jobs as a single suspendable lambda, with the byte kind choosing
 * the job. Most kinds subscribe a collector to an app flow such as stored sign-ins, settings,
 * calendar events, course changes, UI language, profile, pins, pin requests, courses, or Moodle
 * courses with colors. Other kinds refresh club feeds or the app, or hand a nested instance of
 * this class to another context. invoke builds a fresh instance through createRaw and starts it
 * with resumeRaw, and invokeSuspend later re-enters resumeRaw with the resumed result. The started
 * flag separates the first entry, which launches the job, from a resumption, which goes straight
 * to finish.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.landevia.app.tigerduck.TigerDuckApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.appstart.AppStartupCalls as jk3
import unnamed.appstart.AppStartupCalls as no2
import unnamed.appstart.AppStartupCalls as ol7
import unnamed.appstart.AppStartupCalls as t03
import unnamed.appstart.AppStartupCalls as uh3
import unnamed.LibrarySignInHandler as SignInsCollector
import unnamed.appstart.J0
import unnamed.appstart.a
import unnamed.appstart.monitor
import unnamed.appstart.p
import unnamed.appstart.pinManager
import unnamed.appstart.pinRequests
import unnamed.appstart.pins
import unnamed.appstart.storedSignIns
import unnamed.appstart.AppEventHandler
import unnamed.appstart.AppStateCollector
import unnamed.appstart.BackgroundStartupBlock
import unnamed.appstart.CollectorAdapter
import unnamed.appstart.MappedFlow
import unnamed.appstart.appState
import unnamed.appstart.changes
import unnamed.appstart.clubFeeds
import unnamed.appstart.colors
import unnamed.appstart.courseChangeStore
import unnamed.appstart.events
import unnamed.appstart.refresh
import unnamed.appstart.selection
import unnamed.appstart.AppStartupCalls as zs3

/**
 * Each instance carries one kind and one completion, and invoke always builds a fresh instance, so
 * the started flag never carries over between runs.
 */
class AppStartupCoroutine(
    @JvmField val app: TigerDuckApp,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : mh9(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before each job's call that may suspend, so that a resumption skips the
     * branch and goes to finish instead of starting the job again.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Copies app into a new instance with the given completion and ignores value, so the collected
     * sign-in or scope never reaches resumeRaw; for example kind 25 becomes 18 and runs the Moodle
     * courses branch.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        // kinds outside 0..17 all map to the last kind
        AppStartupCoroutine(app, completion, if (kind in 0..17) kind else 18.toByte())

    /**
     * Every branch creates a new instance and starts it at once with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        // Kind 0 runs for each sign-in the app start collects (the value itself is not used); every
        // other kind gets a CoroutineScope, and another argument fails the cast.
        0 -> (createRaw(p1, p2 as Continuation<Any?>) as AppStartupCoroutine).resumeRaw(Unit)
        1, 2, 3, 6, 14, 15, 17 -> {
            // these collect forever, so the caller only ever sees a suspension
            (createRaw(p1 as CoroutineScope, p2 as Continuation<Any?>) as AppStartupCoroutine).resumeRaw(Unit)
            COROUTINE_SUSPENDED
        }
        else -> (createRaw(p1 as CoroutineScope, p2 as Continuation<Any?>) as AppStartupCoroutine).resumeRaw(Unit)
    }

    /**
     * Success passes the value through unchanged and failure is wrapped by ResultUtils.failure, so
     * resumeRaw gets one raw value either way.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Returns COROUTINE_SUSPENDED whenever the job's call suspends, and otherwise whatever finish
     * gives for this kind.
     */
    fun resumeRaw(result: Any?): Any? {
        val done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        // A resumption lands here because started was set before the call that suspended.
        if (started) {
            if (!started) {
                x53.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            androidx.glance.appwidget.protobuf.o.u0(result)
            return finish(done)
        }
        androidx.glance.appwidget.protobuf.o.u0(result)
        // If started were set after the call instead of before it, a resumption arriving before
        // that call returns would run the job a second time.
        when (kind.toInt()) {
            0 -> {
                val dispatcher = t03.a
                // Kind 0 collects nothing itself and hands a BackgroundStartupBlock built from app
                // to wn2.T with this as continuation.
                val block = BackgroundStartupBlock(app, null, 12)
                started = true
                if (wn2.T(dispatcher, block, this) == suspended) return suspended
            }
            1 -> {
                val storedSignIns = app.libraryService.storedSignIns
                val collector = SignInsCollector(app)
                started = true
                if (storedSignIns.a(collector, this) == suspended) return suspended
            }
            2 -> {
                val settings = app.appState().settings
                val collector = AppStateCollector(app, 0)
                started = true
                if (settings.p.a(collector, this) == suspended) return suspended
            }
            3 -> {
                val events = app.academicCalendar.events
                val collector = AppStateCollector(app, 1)
                started = true
                if (events.p.a(collector, this) == suspended) return suspended
            }
            4 -> {
                val store = app.courseChangeStore
                val handler = AppEventHandler(app, null, 20)
                started = true
                val changes = store.changes()
                // Course changes pass through MappedFlow with 3 and jk3.y with -1 before an
                // adapter around the handler collects them; kind 4 is not among the collecting
                // kinds in finish, so normal completion returns Unit.
                if (jk3.y(MappedFlow(changes, 3), -1).a(CollectorAdapter(handler, 8), this) == suspended) return suspended
            }
            5 -> {
                // Kind 5 builds its flow before started is set, which does not matter here because
                // that call is not given this continuation.
                val language = jk3.y(app.uiLanguage.selection, -1)
                val collector = AppStateCollector(app, 2)
                started = true
                if (language.a(collector, this) == suspended) return suspended
            }
            6 -> {
                val profile = app.appState().profile
                val collector = AppStateCollector(app, 3)
                started = true
                if (profile.p.a(collector, this) == suspended) return suspended
            }
            // These kinds call refresh directly and never suspend, so they fall through to finish
            // and return Unit.
            7, 8, 13, 16 -> {
                app.refresh()
                started = true
            }
            9 -> {
                val clubFeeds = app.clubFeeds
                // Club feeds are refreshed for the sign-in that is current when this line runs; a
                // later change of sign-in does not repeat it here.
                val current = app.sessions.accounts.signIns.current
                started = true
                if (clubFeeds.refresh(current, this) == suspended) return suspended
            }
            10 -> {
                val context = ol7.L0.J0
                // Kind 10 builds a kind 9 instance with no completion and passes it with context
                // ol7.L0.J0 to uh3.U, and kind 12 does the same with kind 11.
                val task = AppStartupCoroutine(app, null, 9)
                started = true
                if (uh3.U(context, task, this) == suspended) return suspended
            }
            11 -> {
                val pinManager = app.pinManager
                started = true
                pinManager.monitor(this)
                // The return value of monitor is dropped and suspension is always reported, so
                // kind 11 ends only when this continuation is resumed.
                return suspended
            }
            12 -> {
                val context = ol7.L0.J0
                val task = AppStartupCoroutine(app, null, 11)
                started = true
                if (uh3.U(context, task, this) == suspended) return suspended
            }
            14 -> {
                val pins = app.pinManager.pins
                val collector = AppStateCollector(app, 4)
                started = true
                if (pins.p.a(collector, this) == suspended) return suspended
            }
            15 -> {
                val pinRequests = app.pinManager.pinRequests
                val collector = AppStateCollector(app, 5)
                started = true
                if (pinRequests.p.a(collector, this) == suspended) return suspended
            }
            17 -> {
                val courses = app.appState().courses
                val collector = AppStateCollector(app, 6)
                started = true
                if (courses.p.a(collector, this) == suspended) return suspended
            }
            else -> {
                // The fallback kind, reached by 18 and by every kind clamped in createRaw,
                // collects what zs3.a builds from Moodle courses and Moodle colors.
                val moodleCourses = app.appState().moodleCourses
                val combined = zs3.a(moodleCourses, app.moodleColorStore.colors)
                val collector = AppStateCollector(app, 7)
                started = true
                if (combined.a(collector, this) == suspended) return suspended
            }
        }
        // Reached directly only when the job's call returned without suspending, or by the
        // refresh-only kinds.
        return finish(done)
    }

    // kinds that collect a flow which never completes end here only by failing
    private fun finish(done: Any?): Any? = when (kind.toInt()) {
        // These kinds call no2.c() and return null, while every other kind returns the Unit passed
        // in as done.
        1, 2, 3, 6, 14, 15, 17 -> {
            no2.c()
            null
        }
        else -> done
    }
}
