/*
 * Clears browser data under one mutex, so the two entry points never run at the same time on one
 * instance. Both mark the legacy runtime cleaner active and sync it, then clear cookies and
 * storage on the main dispatcher. A finally block syncs again and marks it inactive, so the flag
 * is reset even when a step throws. clearBrowserData also takes a request from the prefs object,
 * cancels all registry jobs and clears zoom and desktop prefs before storage, then completes the
 * request. clearBrowserDataSafely does only the storage part and returns its Result.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.WebDataStore as CameraSession

class BrowserDataClearer(
    val dataStore: CameraSession,
    val webStorage: BrowserSettingsCleaner,
    val cacheCleaner: JobRegistry,
    val timeSource: BrowserCleanupPrefs,
    val scope: CoroutineScope,
) {
    val mutex = Mutex()

    /**
     * Returns Unit, or the launched Job when the request is completed asynchronously. If storage
     * clearing failed, the failure is only logged and the request is left uncompleted.
     */
    suspend fun clearBrowserData(): Any {
        return mutex.withLock {
            val request = timeSource.nextRequest()
            BrowserLegacyRuntimeCleaner.setClearingActive(true)
            try {
                BrowserLegacyRuntimeCleaner.sync()
                cacheCleaner.cancelAll()
                webStorage.clearZoomAndDesktopPrefs()

                val storageResult = runCatching {
                    withContext(Dispatchers.Main) {
                        dataStore.clearAllCookies()
                        dataStore.clearAllStorage()
                    }
                }

                val storageFailure = storageResult.exceptionOrNull()
                if (storageFailure != null) {
                    Log.w("BrowserData", "browser storage not cleared: ${storageFailure::class.java.simpleName}")
                }

                // Unit unless completing the request had to be launched as a job.
                var outcome: Any = Unit
                // When completed is true, the request is finished inline while the lock is still
                // held. When it is false, completion is launched in scope and not awaited here.
                storageResult.getOrNull()?.let { cleanupState ->
                    if (cleanupState.completed) {
                        timeSource.completeRequest(request)
                    } else {
                        outcome = scope.launch { timeSource.completeRequest(request) }
                    }
                }

                outcome
            } finally {
                BrowserLegacyRuntimeCleaner.sync()
                BrowserLegacyRuntimeCleaner.setClearingActive(false)
            }
        }
    }

    @JvmName("clearBrowserDataSafely")
    suspend fun clearBrowserDataSafely(): Result<BrowserDataCleanupState> = mutex.withLock {
        BrowserLegacyRuntimeCleaner.setClearingActive(true)
        try {
            BrowserLegacyRuntimeCleaner.sync()
            val storageResult = runCatching {
                withContext(Dispatchers.Main) {
                    dataStore.clearAllCookies()
                    dataStore.clearAllStorage()
                }
            }
            val storageFailure = storageResult.exceptionOrNull()
            if (storageFailure != null) {
                Log.w("BrowserData", "browser storage not cleared: ${storageFailure::class.java.simpleName}")
            }
            storageResult
        } finally {
            BrowserLegacyRuntimeCleaner.sync()
            BrowserLegacyRuntimeCleaner.setClearingActive(false)
        }
    }
}
