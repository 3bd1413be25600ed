/*
 * Holds course-search helpers and a status watcher that work on Compose state holders inside
 * coroutine scopes. debouncedSearch resets state on a blank query, ignores a too-short one, waits,
 * and then passes every holder to CourseSearchSupport.startSearch. mergeSearchResults fills each
 * of two result lists with the courses that only the other list has, looking them up concurrently.
 * collectStatus emits true and starts a timeout when a check newly finds a connection.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import androidx.compose.runtime.MutableState as SettableValue

object CourseSearchTask2 {
    suspend fun debouncedSearch(
        vm: CourseSearchRepository,
        scope: CoroutineScope,
        query: SettableValue<String>,
        searchJob: SettableValue<Job?>,
        results: SettableValue<List<CourseSearchResult>>,
        selectedResults: SettableValue<List<CourseSearchResult>>,
        isSearching: SettableValue<Boolean>,
        errorMessage: SettableValue<String?>,
        resources: Resources,
        semester: String,
    ) {
        CourseSearchSupport.queryPattern
        val normalized = query.value.trim()
        // A blank or whitespace-only query cancels the running search and clears results, error
        // and spinner; selectedResults is left unchanged.
        if (normalized.isEmpty()) {
            searchJob.value?.cancel()
            results.value = emptyList()
            errorMessage.value = null
            isSearching.value = false
            return
        }
        // Code-like queries need 8 characters and others need 1. For example, a 5-character code
        // query returns here without cancelling the previous job or clearing results.
        val minimumLength = if (CourseSearchSupport.isCodeQuery(normalized)) 8 else 1
        if (normalized.length < minimumLength) {
            return
        }
        // delay is cancellable, so cancelling this coroutine during the 300 ms pause means
        // startSearch is never reached.
        delay(300)
        CourseSearchSupport.startSearch(
            vm,
            scope,
            query,
            errorMessage,
            isSearching,
            results,
            selectedResults,
            searchJob,
            resources,
            semester
        )
    }

    suspend fun mergeSearchResults(
        localResults: List<CourseSearchResult>,
        remoteResults: List<CourseSearchResult>,
        vm: CourseSearchRepository,
        normalized: String,
        scope: CoroutineScope,
    ): Pair<List<CourseSearchResult>, List<CourseSearchResult>> {
        val localByNo = localResults.associateBy { it.courseNo }
        val remoteByNo = remoteResults.associateBy { it.courseNo }
        // Example: local A,B and remote B,C give onlyRemote C and onlyLocal A, so the result is
        // local plus the lookup for C, paired with remote plus the lookup for A.
        val onlyRemote = remoteByNo.keys - localByNo.keys
        val onlyLocal = localByNo.keys - remoteByNo.keys
        // Every lookup starts before any is awaited, so they run concurrently. Remote-only lookups
        // keep the department filter, and local-only lookups turn it off.
        val remoteOnlyDeferred = onlyRemote.map {
            scope.async {
                vm.searchCourseByNo(normalized, it)
            }
        }
        val localOnlyDeferred = onlyLocal.map {
            scope.async {
                vm.searchCourseByNo(normalized, it, applyDepartmentFilter = false)
            }
        }
        val extraRemote = mutableListOf<CourseSearchResult>()
        // A failed lookup rethrows its exception here.
        for (deferred in remoteOnlyDeferred) {
            extraRemote += deferred.await()
        }
        val extraLocal = mutableListOf<CourseSearchResult>()
        for (deferred in localOnlyDeferred) {
            extraLocal += deferred.await()
        }
        return localResults + extraRemote to remoteResults + extraLocal
    }

    suspend fun collectStatus(
        checker: StatusChecker,
        version: VersionCounter,
        touch: TouchSource,
        flow: MutableStateFlow<Boolean>,
        context: Context,
        configProvider: ConfigProvider,
        timeoutRace: TimeoutRace,
        options: TimeoutOptions,
        scope: CoroutineScope,
        kind: StatusEvent
    ) {
        // The first event stops the scope; the fifth re-checks once per new version.
        when (kind.ordinal) {
            0 -> scope.cancel()
            4 -> {
                // When no newer version has arrived and the flow is already true, the check is
                // skipped.
                if (version.value <= touch.lastVersion && flow.value) {
                    touch.lastVersion = version.value
                    return
                }
                val config = configProvider.get() as StatusConfig
                val connected = checker.check(context, config)
                // Only a change from false to true is emitted and starts the timeout; a failed
                // check never sets the flow back to false.
                if (!flow.value && connected) {
                    flow.emit(true)
                    timeoutRace.startTimeout(options.initialTimeout)
                }
                touch.lastVersion = version.value
            }

            else -> Unit
        }
    }
}
