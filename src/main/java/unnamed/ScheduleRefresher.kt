/*
 * Collects flow values for an AppContext2 and acts according to caseIndex: it posts course events,
 * clears caches, reloads or refreshes when sync is enabled, or syncs the timetable. syncTimetable
 * reads caseIndex again, showing cached courses for 1 and fetching for every other value.
 * refreshCourses returns early when sync is off or the sign-in stopped being current. Results
 * reach the view model through applyCourses or commitCourses, and also go to TimetablePublisher.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.shared.account.SignIn

class ScheduleRefresher(
    val viewModel: AppContext2,
    val caseIndex: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val vm = viewModel
        when (caseIndex.toInt()) {
            1 -> syncTimetable()
            // value must be a Number here, or the cast throws.
            2 -> refreshCourses((value as Number).toInt())
            3 -> {
                if ((vm.settings.syncEnabled.flow as StateFlowHolder).value as Boolean) {
                    vm.reloadSchedule()
                }
            }
            4 -> {
                // The memory cache is cleared even when sync is disabled; only the refresh depends
                // on the setting.
                vm.courseRepository.memoryCache.clear()
                if ((vm.settings.syncEnabled.flow as StateFlowHolder).value as Boolean) {
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(vm), null, null, RefreshLambda(vm, true, null, 1), 3)
                }
            }
            0 -> {
                vm.courseEvents.post(value as CourseEvent)
            }
            else -> syncTimetable()
        }
    }

    suspend fun syncTimetable() {
        val vm = viewModel
        when (caseIndex.toInt()) {
            1 -> {
                // Show what the cache already holds for the selected term
                val term = vm.selectedTerm.value as String
                val courses = vm.visibleCourses(vm.timetableCache.coursesFor(term) as List<*>)
                if (!courses.isEmpty()) {
                    vm.applyCourses(term, courses)
                    TimetablePublisher.publish(courses)
                }
            }
            else -> {
                // Fetch the selected term and commit it only when it differs from what is shown
                val state = vm.displayedCourses
                val term = vm.selectedTerm.value as String
                val fetched = vm.courseRepository.fetchCourses(term, state.value as List<*>) as List<*>
                // Equal lists, compared with equals, mean nothing is diffed, committed or
                // published.
                if (fetched == state.value) {
                    return
                }
                val diff = vm.diffCourses(term, fetched)
                // The diff is computed from the fetched list before commitCourses receives both.
                vm.commitCourses(fetched, term, diff)
                TimetablePublisher.publish(fetched)
            }
        }
    }

    suspend fun refreshCourses(index: Int) {
        val vm = viewModel
        val cache = vm.timetableCache
        if (!((vm.settings.syncEnabled.flow as StateFlowHolder).value as Boolean)) {
            return
        }
        // Capturing the sign-in before reading the cache lets isCurrent detect an account switch
        // during those reads.
        val signIn: SignIn = vm.currentSignIn()
        val term = vm.selectedTerm.value as String
        val courses = cache.coursesFor(term) as List<*>
        val extras = cache.loadExtras() as List<*>
        // The account may have changed while loading
        if (!signIn.isCurrent()) {
            return
        }
        val visible = vm.visibleCourses(courses)
        vm.applyCourses(term, visible)
        TimetablePublisher.publish(visible)
        // Extras are posted only after the visible courses are applied and published.
        vm.extraCourses.post(extras)
    }
}
