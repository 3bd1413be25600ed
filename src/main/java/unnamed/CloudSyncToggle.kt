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

    companion object {
        private const val TAG = "SyncReenable"

        /** Marks the start of a cloud-sync switch change in the log, under the toggle's tag. */
        fun prepare() = prepareLogging()

        /** A debug line under the toggle's tag, which the toggle's outcome follows. */
        fun prepareLogging() {
            Log.d(TAG, "cloud sync switch changed")
        }
    }
}

/** The device's push registration, which carries the cloud-sync switch to the backend. */
private val CourseSyncViewModel.repository: CourseRepository get() = courseRepository

/** The kind and message of a failure, for the log. */
private fun Throwable.describe(): String = ThrowableMessage.describe(this)

/** Logs [error] as a warning under [tag], after [message]. */
private fun logWarning(message: String, tag: String, error: Throwable) {
    Log.w(tag, message + error.describe(), error)
}
