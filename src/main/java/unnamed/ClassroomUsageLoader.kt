/*
 * Performs one repository fetch of classroom usage for a date and writes the outcome into the
 * ClassroomState's state flow. The fetch outcome is held as a Result. A series of guards then
 * discards it if the scope is inactive, the selected day moved, the signing-in flag is false, or
 * the stored username differs from the credentials. Success stores an empty or loaded marker and a
 * timestamp. Any failure other than SignedOut sets status FAILED and, only from the idle state,
 * records whether the failure counts as offline. Both paths clear the picked item under the same
 * rule.
 */
package unnamed

import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsageError
import org.landevia.app.tigerduck.network.SsoLoginError
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Loads the classroom usage of one day and publishes it, unless the scope, the selected day
// or the signed-in account changed in the meantime.
private class ClassroomUsageLoader(
    private val viewModel: ClassroomState,
    private val date: LocalDate,
    private val force: Boolean,
    private val forceSsoLogin: Boolean,
    private val c: Credentials,
    private val signIn: SignIn,
    private val gen: Int,
) {
    /**
     * The scope is only used to check, after the fetch, that it is still active.
     */
    suspend fun load(scope: CoroutineScope) {
        val env = viewModel.dependencies
        val state = viewModel.state
        // Cancellation propagates; any other failure is kept as the result.
        val result: Result<UsageResult> =
            try {
                Result.success(viewModel.repository.getUsage(date, force, forceSsoLogin, c, signIn))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        // The marker is cleared only when it carries this load's gen, so a later load with another
        // gen keeps its marker; this runs before the guards, so even a discarded result clears it.
        if (viewModel.lastLoaded?.second == gen) viewModel.lastLoaded = null
        if (!CoroutineScope.isScopeActive(scope)) return
        if (state.value.selectedDay != date) return
        // Unchecked cast: dependencies of another type throw ClassCastException.
        val repo = env as CourseRepository4
        if (!(repo.username.isSigningInState.flow.value as Boolean)) return
        if (repo.username.accountStore.currentUsername().orEmpty() != c.username) return
        if (result.isSuccess) {
            val r = result.getOrNull()!!
            state.update {
                // A schedule with no items becomes UsageEmpty; otherwise UsageLoaded keeps the
                // schedule with its timestamp, which is also stored as loadedAt.
                val updated = it.copy(
                    items = if (r.schedule.items.isEmpty()) UsageEmpty else UsageLoaded(r.schedule, r.timestamp),
                    isLoading = false,
                    isRefreshing = false,
                    status = LoadStatus.OK,
                    loadedAt = r.timestamp,
                )
                // The picked item is dropped once the day changed or nothing is loaded.
                if (updated.selectedItem != null &&
                    (updated.selectedDay != it.selectedDay || updated.loadedItems() == null)
                ) {
                    updated.copy(selectedItem = null)
                } else {
                    updated
                }
            }
        }
        if (result.isFailure) {
            val e = result.exceptionOrNull()!!
            // A SignedOut failure changes no state, so isLoading and isRefreshing stay as they
            // were.
            if (e !is ClassroomUsageError.SignedOut) {
                // The IO cause of a NetworkError is classified when present; otherwise the
                // original exception is. For example, a wrapped SocketTimeoutException yields
                // offline = true.
                val unwrapped = (e as? SsoLoginError.NetworkError)?.ioException ?: e
                val classifiedOffline = when (unwrapped) {
                    is UnknownHostException,
                    is ConnectException,
                    is NoRouteToHostException,
                    is SocketTimeoutException,
                    is InterruptedIOException,
                        -> true
                    else -> false
                }
                // Without a network connection every failure counts as offline.
                val isOffline = !repo.networkMonitor.isOnline() || classifiedOffline
                // Items that were not UsageIdle are kept, so earlier data survives a failed
                // refresh while the status becomes FAILED.
                state.update {
                    val updated = it.copy(
                        items = if (it.items == UsageIdle) UsageFailed(isOffline) else it.items,
                        isLoading = false,
                        isRefreshing = false,
                        status = LoadStatus.FAILED,
                    )
                    if (updated.selectedItem != null &&
                        (updated.selectedDay != it.selectedDay || updated.loadedItems() == null)
                    ) {
                        updated.copy(selectedItem = null)
                    } else {
                        updated
                    }
                }
            }
        }
    }
}
