/*
 * Collects a flow and reacts to each value according to the kind fixed at construction: 0 reloads
 * courses from the local cache, 1 reloads them together with pending courses, 2 reads the value as
 * a signed-in flag, 3 clears repository preferences and relaunches loading, and any other kind
 * behaves like 0. Each path writes into the shared ClassTableViewModel state, and the cache and
 * repository paths reassign colors through ColorHolder after setting a new course list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DataRefresher(
    private val model: ClassTableViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    suspend fun refreshCourses(semesterTag: Int) {
        val courses = model.courseCache.fetch(model.settingsFlow.value)
        val sorted = model.sortCourses(courses)
        model.currentCourses.value = sorted
        ColorHolder.assignCourseColors(sorted)
        // Pending courses are loaded only after the current list and its colors have been set.
        model.pendingCourses.value = model.courseCache.loadPending()
    }

    suspend fun reloadCourses() {
        if (kind == 0) {
            // Restore from the local cache; an empty result leaves the current state untouched.
            val courses = model.courseCache.fetch(model.settingsFlow.value)
            val sorted = model.sortCourses(courses)
            if (sorted.isNotEmpty()) {
                model.currentCourses.value = sorted
                ColorHolder.assignCourseColors(sorted)
            }
        } else {
            // Sync with the repository and persist only when the result changed.
            val key = model.settingsFlow.value
            val synced = model.repository.fetchCourses(key, model.currentCourses.value)
            // An unchanged result returns early, so the cache is not rewritten and colors are not
            // reassigned.
            if (synced == model.currentCourses.value) {
                return
            }
            model.currentCourses.value = synced
            model.courseCache.store(key, synced)
            ColorHolder.assignCourseColors(synced)
        }
    }

    fun refreshAll() {
        model.repository.preferences.clear()
        if (model.account.accountState.value) {
            // Loading runs in the model's scope, so refreshAll returns without waiting; when the
            // account state is false nothing is reloaded.
            model.scope.launch { model.loadCourseList() }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> reloadCourses()
            // Kind 1 expects a Number and kind 2 a Boolean; any other value fails the cast.
            1 -> refreshCourses((value as Number).toInt())
            2 -> if (!(value as Boolean)) {
                // Signed out: drop everything that belongs to the previous session.
                model.currentCourses.value = emptyList()
                model.pendingCourses.value = emptyList()
                model.selectedCourse.value = null
                model.courseColors.value = emptyMap()
                model.colorSnapshot = emptyMap()
                model.hasLoaded = false
                ColorHolder.assignedColors.set(emptyMap())
            } else {
                model.reload()
            }
            3 -> refreshAll()
            else -> reloadCourses()
        }
    }
}
