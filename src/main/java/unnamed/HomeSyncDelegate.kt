package unnamed

import org.landevia.app.tigerduck.data.cache.CourseSync as CourseSyncHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.HomeGenerationBound as SignInBound
import unnamed.AppPreferences.DataSource
import unnamed.SyncStatusHolder.Status as SyncStatus
import unnamed.SyncStatusHolder.Source as SyncSource

/**
 * Home's implementation of the shared sync steps.
 */
class HomeSyncDelegate(
    private val appState: AppPreferences,
    private val signInHolder: CourseCache,
    private val cache: DataCache,
    authSession: AuthSession2,
    private val shouldSync: WaitingGateFunction,
    private val rateLimit: CourseDeleteSync,
    private val syncRepository: SyncRepository,
    private val notifier: SignInCoordinator5,
    private val phase: SyncRunner,
    private val scheduler: ConflictDetector,
    private val mediator: NotificationSyncManager,
    private val scope: CoroutineScope,
    private val backgroundSync: ClubSubscriptionsSync?,
) : SharedSyncStep {

    override fun getSyncHandle(): CourseSyncHandle = cache.currentSync()

    override fun state(): SignInState = signInHolder.current()


    override fun onBackendReady() {
        // Only success resets the sync phase. Failure leaves it as it was.
        SyncStatusHolder.set(SyncStatus.OK, SyncSource.BACKEND, null)
        appState.setDataSource(DataSource.BACKEND)
        phase.reset()
    }


    override fun onBackendFailed() {
        SyncStatusHolder.set(SyncStatus.FAILED, SyncSource.BACKEND, null)
        // On failure the app falls back to local data.
        appState.setDataSource(DataSource.LOCAL)
    }

    override suspend fun startFetch(signIn: SignIn, sync: CourseSyncHandle): Any? {
        sync.fetching()
        return shouldSync(signIn)
    }

    override suspend fun syncStamp(): Long = syncRepository.fetchStamp().value

    override fun applyAssignments(context: SyncContext, extraTables: TableSet) {
        // Stored names are only added to, never removed. For example, stored {a}, synced {b} and
        // extra {assignments} with assignments off gives {a, b}.
        val synced = context.result.tables.mapTo(HashSet()) { it.name }
        val store = appState.tableState.store
        val stored = store.current()
        val combined = synced.union(extraTables)
        // "assignments" is left out while assignments are not enabled.
        store.save(
            stored + (if (!appState.assignmentsEnabled()) combined - "assignments" else combined),
            context.signIn
        )
    }

    override fun scheduleSync(context: SyncContext) {
        scheduler.reset()
        mediator.requestSync()
        // The generation is read before launching, so the background refresh uses this pass's
        // value.
        val generation = context.request.generation
        // This refresh is not awaited, and its failures stay inside `scope`.
        scope.launch(Dispatchers.IO) {
            syncRepository.refreshClubAnnouncements(generation)
        }
        backgroundSync?.let { coordinator ->
            val signIn = context.signIn
            // This runs in the coordinator's own scope rather than this delegate's.
            coordinator.scope.launch { coordinator.sync(context.request.generation, signIn) }
        }
    }

    override fun clearSession(context: SyncContext) {
        notifier.rotateInstallationId(context.signIn)
    }

    override fun enabledTables(): LinkedHashSet<String> = appState.enabledTables()

    override suspend fun saveAssignments(request: PendingRequest2, signIn: SignIn) {
        rateLimit.persistConflicts(request.payload, signIn)
    }

    override suspend fun checkSignedIn(): Boolean {
        if (signInHolder.current() == SignInState.SIGNED_IN && appState.isSyncEnabled()) return true
        // Signed out, in demo mode or with cloud sync off there is nothing to sync: the data
        // source is NONE and the sync status is cleared.
        appState.setDataSource(DataSource.NONE)
        signInHolder.current()
        SyncStatusHolder.clear()
        return false
    }

    override fun writeSignIn(context: SyncContext) {
        (checkNotNull(context.homeState) { "a foreground pass runs over Home's state" }.bound as SignInBound)
            .set(context.request.generation, context.signIn)
    }

    override fun removeSync(sync: CourseSyncHandle) {
        cache.activeSyncs.remove(sync)
    }

    /**
     * After a successful backend sync the widgets are brought up to date from the new cache, on the
     * runner's own scope, so the sync step does not wait for them.
     */
    private fun SyncRunner.reset() {
        scope.launch { updateWidgets() }
    }

    /**
     * The followed-clubs sync a Home pass starts for its sign-in: the coordinator's own queued sync
     * (requests that arrive while one runs collapse into one). The pass's generation is not needed by
     * it.
     */
    private suspend fun ClubSubscriptionsSync.sync(generation: Any?, signIn: SignIn): SyncOutcome =
        requestSync(signIn)

    /** Home's state, which only a foreground pass runs over. */
    private val SyncContext.homeState: HomeSyncState?
        get() = if (importance == Importance.FOREGROUND) HomeSyncState else null

    /** What a pass synced: the tables its contributors synced, each under its stored name. */
    private val SyncContext.result: SyncedTables
        get() = SyncedTables(synced.map { SyncedTable(it.key) })

    /** The fetched document a pass hands to the delete lane: the snapshot itself. */
    private val PendingRequest2.payload: PendingRequest2 get() = this

    private class SyncedTables(val tables: List<SyncedTable>)

    private class SyncedTable(val name: String)

}

/**
 * Home's sync state: [bound] keeps, for the current sign-in, the generation of the last foreground
 * pass that wrote it (0 until one has; a new sign-in reads 0 again).
 */
object HomeSyncState {
    @JvmField val bound = SignInBound(0L)
}

/** A pass's generation, kept for the sign-in it ran for. */
typealias HomeGenerationBound = org.landevia.app.tigerduck.shared.account.SignInBound<Long>
