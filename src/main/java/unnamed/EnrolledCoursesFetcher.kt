/*
 * Picks one suspending body per kind from a byte tag, so a single class can serve for many
 * coroutine lambdas. Kinds 0 to 8 suspend in collect until their flow completes, and the number
 * given to each collector picks which part of the home state it updates. Kind 9 returns the
 * fetched courses, or null after logging and reporting a failure. Any other value, negative bytes
 * included, runs a full refresh and returns Unit.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.MoodleWebserviceError

/**
 * Coroutine bodies launched for [HomeViewModel], selected by [kind]. Most of them collect one
 * of the view model's flows into a [HomeStateCollector]; kind 9 loads the enrolled Moodle
 * courses and every other kind refreshes everything.
 */
class EnrolledCoursesFetcher(
    val viewModel: HomeViewModel,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            0 -> viewModel.accountRepository.loginState.collect(HomeStateCollector(viewModel, 0))
            1 -> viewModel.courseRepository.courses.collect(HomeStateCollector(viewModel, 1))
            2 -> viewModel.calendarRepository.store.changes.collect(
                HomeFlowCollector(ValueHolder(), viewModel, 12)
            )
            3 -> viewModel.todoRepository.todos.collect(HomeStateCollector(viewModel, 2))
            4 -> viewModel.dataCache.courseChanges.collect(
                HomeFlowCollector(CollectState(), HomeStateCollector(viewModel, 3), 10)
            )
            5 -> {
                val cache = viewModel.dataCache
                // Only generations after the one current now are of interest
                val current = cache.generation.value
                GenerationChangeFlow(cache.generation, current).collect(HomeStateCollector(viewModel, 4))
            }
            6 -> viewModel.dataCache.scoreChanges.collect(
                HomeFlowCollector(CollectState(), HomeStateCollector(viewModel, 5), 10)
            )
            7 -> viewModel.dataCache.eventChanges.collect(
                HomeFlowCollector(CollectState(), HomeStateCollector(viewModel, 6), 10)
            )
            8 -> {
                val todos = viewModel.todoRepository
                combineAll(todos.showCompleted, todos.sortOrder, todos.filter)
                    .collect(HomeStateCollector(viewModel, 7))
            }
            9 -> try {
                viewModel.moodleClient.fetchEnrolledCourses()
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the general catch, so cancelling the scope stops
                // the coroutine instead of being reported as a failed Moodle sync.
                throw e
            } catch (e: Exception) {
                // Only site maintenance gets its own message resource; every other error is
                // reported with no message.
                val messageRes = if (e is MoodleWebserviceError.SiteMaintenance) {
                    R.string.error_moodle_site_maintenance
                } else {
                    null
                }
                SyncStatusTracker.report(SyncState.FAILED, SyncSource.MOODLE, messageRes)
                Log.e("HomeViewModel", "Failed to fetch Moodle enrolled courses: " + describeError(e))
                // Null is the result for a failed fetch, which is how a caller can tell it apart
                // from a loaded course list.
                null
            }
            else -> {
                viewModel.refreshAll()
                Unit
            }
        }
    }
}
