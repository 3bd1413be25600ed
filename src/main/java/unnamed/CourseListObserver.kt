/*
 * Collects a flow and updates CalendarSyncViewModel state chosen by stateIndex. Values 2 and 0
 * merge events with excluded ones, and 1 refreshes semester ids. Any other value treats the item
 * as a number and loads courses. The login check runs before the load.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CourseListObserver(
    private val stateIndex: Byte,
    private val viewModel: CalendarSyncViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stateIndex.toInt()) {
            2, 0 -> with(viewModel) { eventsState.value = mergeWithExcluded(eventsState.value) }
            1 -> viewModel.semesterState.value = viewModel.eventSource.store.ids()
            else -> loadCourses((value as Number).toInt())
        }
    }

    suspend fun loadCourses(i: Int) {
        if (!viewModel.credentialStore.session.loggedIn.value) {
            return
        }
        val identity = viewModel.userSession.auth.accounts.current
        val courses = viewModel.cache.loadAll()
        // identity is read before loadAll runs, and the courses are written through its ifCurrent.
        identity.ifCurrent {
            viewModel.coursesState.value = courses
        }
    }
}
