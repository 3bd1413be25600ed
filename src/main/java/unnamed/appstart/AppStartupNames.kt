package unnamed.appstart

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.TigerDuckApp
import unnamed.TlsPinManager
import unnamed.wn2
import org.landevia.app.tigerduck.shared.LibraryService
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.ClubFeedSync
import unnamed.CourseChangesRepository
import unnamed.MoodleColorStore
import unnamed.UiLanguage
import kotlinx.coroutines.flow.combine

/*
 * The names the app's start-up coroutine (AppStartupCoroutine) reads, on this version's members:
 * the pin manager is the app's TlsPinManager (monitor = refreshPeriodically, pins = promptFlow,
 * pinRequests = refreshFlow), the library's stored sign-ins its storedSignIn state. The start-up
 * coroutine passes its own continuation, so the suspending calls take it explicitly.
 */

/** The app's TLS pin manager (set by the app component before onCreate goes on). */
val TigerDuckApp.pinManager: TlsPinManager
    get() = tlsPinManager ?: throw UninitializedPropertyAccessException("lateinit property tlsPinManager has not been initialized")

/** Re-fetches the pin document now and then, as long as the coroutine of [completion] runs. */
@Suppress("UNCHECKED_CAST")
fun TlsPinManager.monitor(completion: Continuation<*>): Any? =
    (TlsPinManager::refreshPeriodically as Function2<TlsPinManager, Continuation<Unit>, Any?>)(this, completion as Continuation<Unit>)

/** Signalled when the mismatch prompts change (a key set accepted, a new pin document). */
val TlsPinManager.pins: Flow<*>
    get() = promptFlow

/** The key sets just accepted, whose pinned connections are to be tried again. */
val TlsPinManager.pinRequests: Flow<*>
    get() = refreshFlow

/** Whether the library account is signed in, as it changes. */
val LibraryService.storedSignIns: Flow<LibraryService.StoredSignIn>
    get() = storedSignIn

/** The flow itself, for the collect call below. */
val <T> Flow<T>.p: Flow<T>
    get() = this

/** Collects into [collector] inside the coroutine of [completion]; COROUTINE_SUSPENDED while it runs. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.a(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    (Flow<T>::collect as Function3<Flow<T>, FlowCollector<T>, Continuation<Unit>, Any?>)(
        this, collector as FlowCollector<T>, completion as Continuation<Unit>,
    )

/**
 * The library calls of the start-up coroutine under the short names it uses (its file imports this
 * object as t03, ol7, uh3, jk3 and no2): the default and main dispatchers, withContext with an
 * explicit continuation, a flow's buffer, and the throw after collecting a flow that never ends.
 */
object AppStartupCalls {
    /** Dispatchers.Default. */
    val a: CoroutineDispatcher
        get() = Dispatchers.Default

    /** Dispatchers.Main (its immediate form is [J0]). */
    val L0: MainCoroutineDispatcher
        get() = Dispatchers.Main

    /** withContext(context, block) inside the coroutine of [completion]. */
    @JvmStatic
    fun U(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        wn2.T(context, block, completion)

    /** flow.buffer(capacity); -1 conflates. */
    @JvmStatic
    fun <T> y(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /** The pairs of the latest values of two flows, as either changes. */
    @JvmStatic
    fun <A, B> a(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second) { a, b -> a to b }

    /** Reached only if a collect of a never-ending flow returned. */
    @JvmStatic
    fun c(): Nothing = throw IllegalStateException("a never-ending collect returned")
}

/** Dispatchers.Main.immediate. */
val MainCoroutineDispatcher.J0: MainCoroutineDispatcher
    get() = immediate

/*
 * The app members the start-up coroutine's other kinds read, on this version's classes: the app's
 * start-up refresh, its club feeds (binding 144), its course-changes store (binding 45), the
 * calendar's change events, the UI language's changes and the Moodle colours' updates.
 */

/**
 * The start-up refresh: works the class notification, its alarms and reminders out again from what
 * is stored (cancelling a refresh still running), without sound.
 */
fun TigerDuckApp.refresh() {
    (classRefreshController
        ?: throw UninitializedPropertyAccessException("lateinit property classRefreshController has not been initialized"))
        .restartObserving(false)
}

/** The app's club feeds (binding 144). */
val TigerDuckApp.clubFeeds: ClubFeedSync
    get() = (generatedComponent() as AppComponent).clubFeedSyncProvider.get() as ClubFeedSync

/** Fetches the club subscriptions of [signIn] again (requests made meanwhile collapse into one). */
suspend fun ClubFeedSync.refreshFeeds(signIn: SignIn) {
    clubSubscriptionsSync.requestSync(signIn)
}

/** [refreshFeeds] inside the coroutine of [completion]; COROUTINE_SUSPENDED while it runs. */
@Suppress("UNCHECKED_CAST")
fun ClubFeedSync.refresh(signIn: SignIn, completion: Continuation<*>): Any? =
    (ClubFeedSync::refreshFeeds as Function3<ClubFeedSync, SignIn, Continuation<Unit>, Any?>)(
        this, signIn, completion as Continuation<Unit>,
    )

/** The store of the course changes the backend sent (binding 45, which binding 215 reads). */
val TigerDuckApp.courseChangeStore: CourseChangesRepository
    get() = (generatedComponent() as AppComponent).demoDataStoreProvider.get() as CourseChangesRepository

/** The course changes as they change. */
@Suppress("UNCHECKED_CAST")
fun CourseChangesRepository.changes(): Flow<CourseChanges> = asFlow() as Flow<CourseChanges>

/** Fires after the calendar itself changed (a fetch brought a new one, or an override changed). */
val AcademicCalendarRepository.events: Flow<Unit>
    get() = eventFlow

/** Fires when the UI language changed. */
val UiLanguage.selection: Flow<Any>
    get() = changes

/** Fires when the Moodle course colours changed. */
val MoodleColorStore.colors: Flow<Unit>
    get() = updateFlow
