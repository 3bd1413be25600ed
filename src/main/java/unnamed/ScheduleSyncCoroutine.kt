/*
 * Holds one isRunning flag that steers three independent suspend helpers. runFetch emits a new
 * ScopeTask while running, or a cancel for the held task when stopped. runSync polls the view
 * model every minute. runSchedule passes the flag to the schedule controller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ScheduleSyncCoroutine(
    val isRunning: Boolean,
) {
    suspend fun runFetch(holder: CourseListHolder, target: ViewModelScope) {
        if (isRunning) {
            val task = ScopeTask()
            holder.current = task
            target.emit(task)
        } else {
            // With no current task, nothing is emitted, and the holder ends up cleared in both
            // cases.
            holder.current?.let { target.emit(ScopeTaskCancel(it)) }
            holder.current = null
        }
    }

    suspend fun runSync(viewModel: MailViewModel, scope: CoroutineScope) {
        val session = viewModel.session
        scope.launch { viewModel.loadInitial(isRunning) }
        // loadInitial runs concurrently with this loop; finished is checked again after each delay
        // so no refresh follows completion.
        while (scope.isActive && !session.status.isFinished.value) {
            delay(60_000L)
            if (session.status.isFinished.value) break
            viewModel.refresh()
        }
    }

    suspend fun runSchedule(action: ScheduleAction, repository: ScheduleRepository) {
        // Only these ordinals of the action enum are handled.
        when (action.ordinal) {
            17 -> repository.controller.start(false)
            18 -> repository.controller.toggle(isRunning)
            19 -> repository.controller.reset()
        }
    }
}
