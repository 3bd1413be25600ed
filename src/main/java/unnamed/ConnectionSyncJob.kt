/*
 * Runs one of two flow collections for a ClassRefreshController, each feeding a SyncStep tagged
 * like its branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectionSyncJob(
    private val controller: ClassRefreshController,
    private val kind: Byte,
) {
    // kind selects which of the two collections runs.
    suspend fun run(scope: CoroutineScope) {
        // Only kind 0 takes the combined branch; every other byte value collects accentDefaults.
        if (kind.toInt() == 0) {
            SyncJob.combine(
                controller.notificationPrefs.channel,
                SuspendFunction(controller.assignmentCache.flow, 3),
                controller.appearanceSettings.scope,
                SuspendFunction(controller.courseChangesSource, 3),
            ).collect(SyncStep(controller, 0))
        } else {
            controller.accentDefaults.collect(SyncStep(controller, 1))
        }
    }
}
