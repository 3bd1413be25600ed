package unnamed

import android.content.Context
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The sync steps' reads of the app preferences, under the names HomeSyncDelegate and
 * SyncRepository call them, each handing on to the AppPreferences / StoredValue member that does it.
 */

/**
 * The account's sign-in state as the sync steps see it: signed in once the school sign-in stored a
 * student id; DEMO while demo mode is on ("demo_mode" in the debug-fixture preferences, as the demo
 * data loader reads it).
 */
fun CourseCache.current(): SignInState = when {
    prefs.context.getSharedPreferences("debug_fixture", Context.MODE_PRIVATE).getBoolean("demo_mode", false) -> SignInState.DEMO
    prefs.isSignedIn() -> SignInState.SIGNED_IN
    else -> SignInState.NOT_SIGNED_IN
}

/** The sign-in state, under the name the account step reads it. */
fun CourseCache.signal(): SignInState = current()

/** The tables cloud sync carries on this device ("courses", "course_names", "course_colors", "assignments"). */
fun AppPreferences.enabledTables(): LinkedHashSet<String> = LinkedHashSet(getSelectedItems())

/** Whether assignments are synced (the "syncAssignments" switch). */
fun AppPreferences.assignmentsEnabled(): Boolean = isAssignmentSyncEnabled()

/** The synced tables' state: the stored set of table names the syncs have brought ("syncedCategories"). */
val AppPreferences.tableState: SyncedTablesState get() = SyncedTablesState(SyncedTableStore(syncKeySets.enabled))

/** The synced tables' state as the Home step reads it: its [store]. */
class SyncedTablesState(@JvmField val store: SyncedTableStore)

/** The stored set of synced table names, written only for the sign-in that is current. */
class SyncedTableStore(private val value: StoredValue<Set<String>>) {
    fun current(): Set<String> = value.read()

    /** Stores [tables] while [signIn] is current. */
    fun save(tables: Set<String>, signIn: SignIn) = value.write(tables, signIn)
}

/** The tables the account step syncs: the same enabled set as the Home step's. */
object SessionSources {
    fun collect(prefs: AppPreferences): LinkedHashSet<String> = prefs.enabledTables()
}

/**
 * Asks for a push of the notification settings after a sync: a new request starts its retries
 * from 0 and bumps the generation, so a request still queued from before becomes stale.
 */
fun NotificationSyncManager.requestSync(): Boolean {
    retryCount = 0
    return syncRequests.tryEmit(syncGeneration.incrementAndGet())
}

/**
 * After a sync pass the coordinator's current sign-in becomes the one the pass ran for, which
 * releases the callers waiting on it ([SignInCoordinator5.acquire]).
 */
fun SignInCoordinator5.rotateInstallationId(signIn: SignIn) = setCurrent(signIn)

/** The account step's name for [rotateInstallationId]. */
fun SignInCoordinator5.track(signIn: SignIn) = setCurrent(signIn)
