package unnamed

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsageError
import org.landevia.app.tigerduck.network.SsoLoginError
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * A coroutine body as Launchers.launch takes it (the Function2 of a suspend lambda on the scope):
 * invoking it with the scope and the completion runs [run].
 */
abstract class FinderCoroutine : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = { run(it) }
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>)
            .invoke(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}

// The coroutines of the empty-classroom finder (ClassroomScheduleViewModel): the subscriptions its
// constructor starts, the clock refresh, a day's usage load and the calendar sync. Each is the block
// the view model hands Launchers.launch; the Continuation argument of the constructors is the
// completion a suspend lambda is created with, always null here.

/**
 * What the finder follows while it lives, by [kind]: 0 the student's courses (the day's classes are
 * laid out again), 1 the term's course changes (laid out again), 2 who is signed in (a started
 * finder drops its loads and loads the day again), 3 the academic calendar (laid out and, once
 * started, the day loaded again, as a day may have become a day off).
 */
class ScheduleSubscription(
    private val viewModel: ClassroomScheduleViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : FinderCoroutine() {
    override suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> CourseRegistry.courses.collect { courses ->
                vm.courses = courses
                vm.rebuildSchedule()
            }
            1 -> vm.dependencies.semesterSettings.asFlow().collect { vm.rebuildSchedule() }
            2 -> vm.dependencies.signInManager.accounts.changes.collect {
                if (vm.started) {
                    vm.cancelPendingLoads()
                    vm.launchSync()
                    vm.loadDay(true)
                }
            }
            else -> vm.dependencies.calendarChanges.collect {
                vm.rebuildSchedule()
                if (vm.started) vm.loadDay(true)
            }
        }
    }
}

/**
 * The finder's clock ([kind] 19): at the start of every minute the state's time is brought up to
 * date, so the current period and the passed classes follow it; once the selected day has passed
 * (after midnight) the finder picks its day again.
 */
class FinderClockTask(
    private val viewModel: ClassroomScheduleViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : FinderCoroutine() {
    override suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        while (scope.isActive) {
            val now = vm.state.value.now
            val nextMinute = now.truncatedTo(ChronoUnit.MINUTES).plusMinutes(1)
            delay(ChronoUnit.MILLIS.between(now, nextMinute).coerceIn(1_000L, 60_000L))
            vm.updateNow()
            val current = vm.state.value
            if (current.selectedDay < current.today) vm.initialize()
        }
    }
}

/**
 * Loads the usage of [date] through the repository (a forced load bypasses its cache) and shows it,
 * unless the scope ended, another day is selected or the sign-in it was made for ended. A failure
 * keeps content already shown and replaces a loading one with the failure (offline when the network
 * could not be reached); a sign-out leaves the content as it is. A failed load clears the finder's
 * lastLoaded mark (when it is still this load's [requestId]), so the day is loaded again next time.
 */
class UsageLoadTask(
    private val viewModel: ClassroomScheduleViewModel,
    private val date: LocalDate,
    private val isToday: Boolean,
    private val force: Boolean,
    private val credentials: Credentials,
    private val signIn: SignIn,
    private val requestId: Int,
    completion: Continuation<*>?,
) : FinderCoroutine() {
    override suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        vm.state.update { if (it.selectedDay == date) it.copy(isRefreshing = true) else it }
        val result: Result<CachedUsage> = try {
            Result.success(vm.repository.getUsage(date, vm.courses.isNotEmpty(), force, credentials, signIn))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        if (result.isFailure && vm.lastLoaded?.second == requestId) vm.lastLoaded = null
        if (!scope.isActive || vm.state.value.selectedDay != date || !signIn.isCurrent()) return
        // A day loaded for today brings the clock up to date with it.
        if (isToday) vm.updateNow()
        val usage = result.getOrNull()
        if (usage != null) {
            val schedule = usage.schedule
            vm.state.update {
                keepOpenRoom(it.copy(
                    content = if (schedule.rooms.isEmpty()) ContentEmpty else ContentLoaded(schedule, usage.fetchedAtMillis),
                    isRefreshing = false,
                    showingCachedData = false,
                    syncedAtMs = usage.fetchedAtMillis,
                ))
            }
            return
        }
        val error = result.exceptionOrNull()
        if (error is ClassroomUsageError.SignedOut) {
            vm.state.update { it.copy(isRefreshing = false) }
            return
        }
        val offline = isOffline(error)
        vm.state.update {
            keepOpenRoom(it.copy(
                content = if (it.content == ContentLoading) OfflineFailure(offline) else it.content,
                isRefreshing = false,
            ))
        }
    }

    private fun isOffline(error: Throwable?): Boolean {
        // An SSO network error is judged by the IOException it wraps.
        val cause = if (error is SsoLoginError.NetworkError) error.cause_ else error
        return cause is UnknownHostException || cause is ConnectException || cause is NoRouteToHostException ||
            cause is SocketTimeoutException || cause is InterruptedIOException
    }

    // The open room is closed once it is no longer among the shown rooms.
    private fun keepOpenRoom(state: FinderState): FinderState =
        if (state.openRoom != null && state.currentOpenRoom() == null) state.copy(openRoom = null) else state
}

/**
 * The finder's sync ([kind] 21): fetches the academic calendar again (a changed calendar reaches the
 * finder through its calendar subscription); while the sign-in it was started for is current and the
 * stored account is still [username]'s, the day's classes are laid out again.
 */
class SessionTask(
    private val signIn: SignIn,
    private val viewModel: ClassroomScheduleViewModel,
    private val username: String?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : FinderCoroutine() {
    override suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        try {
            vm.dependencies.refreshCalendar()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Offline or a backend failure: the stored calendar stays in force.
        }
        if (!scope.isActive || !signIn.isCurrent()) return
        if (vm.dependencies.accountStore.credentials.username() != username) return
        vm.rebuildSchedule()
    }
}
