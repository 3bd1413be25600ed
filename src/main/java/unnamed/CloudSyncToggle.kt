package unnamed

import android.util.Log

class CloudSyncToggle(
    private val enableFlag: Byte,
    private val owner: CourseSyncViewModel,
) {
    suspend fun run() {
        // A zero flag means enable; any other value disables.
        val nextEnabled = enableFlag == 0.toByte()
        // Failures are only logged, never rethrown, in either direction.
        runCatching {
            owner.repository.setCloudSyncEnabled(nextEnabled)
        }.onFailure { error ->
            if (nextEnabled) {
                prepareLogging()
                Log.w("SyncReenable", "enabling cloud sync failed: ${error.describe()}")
            } else {
                logWarning("disabling cloud sync: server update failed (non-fatal): ", "SyncReenable", error)
            }
        }
    }
}
