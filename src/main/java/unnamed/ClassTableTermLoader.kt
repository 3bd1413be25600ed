package unnamed

import android.util.Log
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.jvm.internal.Ref

/**
 * Fetches the courses of a single term: syncs them through the update manager, stores them for
 * [department] when one is given, and hands the result on to [ClassTableScope.timeZoneProvider].
 *
 * @param shouldContinue checked before the sync and again after it; the load stops as soon as it
 *   returns false.
 */
class ClassTableTermLoader(
    val shouldContinue: () -> Boolean,
    val viewModel: ClassTableScope,
    val termSource: ListOptions,
    val termKey: ScheduleDefaults,
    val term: String,
    val snapshotMap: LinkedHashMap<*, *>,
    val refresh: Boolean,
    val department: ConflictReport?,
    val signIn: SignIn,
    val courseSource: Ref.ObjectRef<Any?>,
) {
    suspend fun load() {
        if (!shouldContinue()) return

        val updateManager = viewModel.updateManager
        val timetableUpdateManager = updateManager

        val d = timetableUpdateManager.syncCourses(
                termSource,
                termKey,
                term,
                snapshotMap.keys,
                CacheLoadCoroutine(viewModel, term, null, 1),
                CacheLoadCoroutine(viewModel, term, null, 2),
                CacheLoadCoroutine(viewModel, term, null, 3),
                CoroutineBlock(courseSource, viewModel, term, signIn, null, 6),
                WorkerCoroutine(viewModel, term, signIn, department, termKey, courseSource, null)
            )

        // A null sync result ends the load before the refresh, the store and the widget update.
        if (d == null) {
            Log.w(
                "ClassTableVM",
                "fetchTermCourses: $term drew nothing, was edited throughout the snapshot or superseded, left as it is"
            )
            return
        }

        // The refresh runs before the second shouldContinue check, so it still happens if the load
        // stops right after.
        if (refresh) viewModel.dataSyncer.onRefresh()
        if (!shouldContinue()) return

        // If storing for the department fails, the courses are not handed on and the widget is not
        // updated.
        if (department != null && !viewModel.dataCache.store(term, department)) return

        val q = term
        // Members come from the course source for grade requests and from the request itself for
        // empty ones. They are null for any other key.
        val members = when (termKey) {
            is GradeSyncRequest -> courseSource.results
            is EmptySyncRequest -> termKey.items
            else -> null
        }
        viewModel.timeZoneProvider.fetchCourses(
            signIn,
            q,
            d,
            members,
            CacheEmptyCheck(viewModel, null, 0),
            shouldContinue,
            onFinished = SuspendTask2(viewModel, term, signIn, null, 11)
        )

        // Reached only after fetchCourses returns. Every earlier return skips this update.
        viewModel.widgetUpdater.update()
    }
}
