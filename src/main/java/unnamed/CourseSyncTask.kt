package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector for the course screen's flows; [debounceMs] picks the reaction run for each
 * emitted value.
 */
internal class CourseSyncTask(
    private val client: CourseRepository,
    /** Selects the reaction run for each emitted value. */
    private val debounceMs: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        invoke(value)
    }

    private suspend fun invoke(initialValue: Any?) {
        // Each value from 0 to 6 has its own reaction; negative values and values above 6 refresh
        // the semester.
        when (debounceMs) {
            0 -> client.statistics.clear()
            1 -> sync()
            2 -> {
                client.semesterState.cachedResults.clear()
                if (client.settings.progress.state.value) {
                    // The clear is launched in viewModelScope, so emit returns without waiting for
                    // it.
                    client.viewModelScope.launch {
                        client.clearCourses(includeLinkedCards = true)
                    }
                }
            }
            3 -> client.signalForegroundRefresher()
            4 -> client.syncMoodleEnabledFunctions()
            5 -> {
                if (client.settings.progress.state.value) {
                    // The sign-in is taken before the hook loads any state, so the hook can check
                    // whether it is still current before applying.
                    val signIn = client.signIn()
                    hook(
                        { client.loadRemoteState() },
                        { client.loadCachedState() },
                        { signIn.isCurrent() },
                        { state -> client.applyState(state, signIn) },
                    )
                }
            }
            6 -> refreshCachedIds()
            else -> refreshSemester()
        }
    }

    /** Applies the cached IDs, but only while the sign-in they were read for is still current. */
    private suspend fun refreshCachedIds() {
        if (!client.settings.progress.state.value) return
        val signIn = client.signIn()
        val ids = client.courseCache.loadCachedIds()
        // The IDs are applied only if no newer sign-in started while they were loading.
        signIn.ifCurrent { client.applyCachedIds(ids) }
    }

    /** Publishes the cached courses if there are any and the sign-in is still current. */
    private suspend fun sync() {
        val signIn = client.signIn()
        val courses = client.courseCache.loadCourses()
        // An empty cache publishes nothing and leaves the current courses as they are.
        if (courses.isNotEmpty() && client.settings.progress.state.value && signIn.isCurrent()) {
            CourseCatalog.register(courses)
            client.applyCourses(courses, client.courseSelection.value, signIn = signIn)
        }
    }

    /** Reloads the current semester's courses and stores them when they changed. */
    private suspend fun refreshSemester() {
        val current = client.courses
        val signIn = client.signIn()
        val semester = client.semesterState.currentSemester()
        val courses = client.semesterState.loadCourses(semester, current.value)
        // The cache is written only when the reloaded courses differ from the current ones.
        if (courses != current.value && signIn.isCurrent()) {
            client.applyCourses(courses, client.courseSelection.value, signIn = signIn)
            client.courseCache.saveCourses(client.courseCache.currentKey(), courses, signIn)
        }
    }
}
