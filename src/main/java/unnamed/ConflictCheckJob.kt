package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.SyncConflictData as ConflictData
import unnamed.CourseMergeSource as TaggedPayload

/**
 * Suspending job that loads the sync data for [signIn] through [viewModel].
 */
fun conflictCheckJob(
    viewModel: CourseSyncViewModel,
    data: ConflictData,
    force: Boolean,
    signIn: SignIn,
    payload: TaggedPayload,
): suspend () -> Unit = {
    viewModel.loadSyncData(data, force, signIn, payload)
}
