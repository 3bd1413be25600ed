package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface

/**
 * Clears and deletes the WebView profiles that were opened at risk.
 *
 * Devices without the MULTI_PROFILE/DELETE_BROWSING_DATA features skip the stale-profile
 * deletion.
 */
object RiskProfileCleaner {

    val riskProfileNames = LinkedHashSet<String>()

    /** The tracked risk profile names, under the name the browser activity reads (same set). */
    @JvmField
    val activeIds: MutableSet<String> = riskProfileNames

    /** Ends the risk profile [profileName]: its browsing data is deleted, see clearProfileIfAtRisk. */
    fun release(onComplete: (Boolean) -> Unit, profileName: String) = clearProfileIfAtRisk(onComplete, profileName)

    /** WebView profiles are optional features. */
    fun isMultiProfileSupported(): Boolean = try {
        // Any throwable from the feature queries counts as unsupported.
        BrowserProfiles.isFeatureSupported("MULTI_PROFILE") &&
            BrowserProfiles.isFeatureSupported("DELETE_BROWSING_DATA")
    } catch (_: Throwable) {
        false
    }

    /**
     * Deletes the browsing data of [profileName] when it is a tracked risk profile and reports
     * the outcome to [onComplete]. Untracked or missing profiles report success.
     */
    fun clearProfileIfAtRisk(
        onComplete: (Boolean) -> Unit,
        profileName: String,
    ) {
        // Only the membership check holds the lock; onComplete runs outside it.
        val atRisk = synchronized(this) { profileName in riskProfileNames }
        if (!atRisk) {
            onComplete(true)
            return
        }
        try {
            val onCleared = { onComplete(true) }
            val store = ProfileStoreHandle.getInstance()
            val feature = BrowserProfiles.profileFeature
            if (!feature.isAvailable()) throw BrowserProfiles.unavailable()
            val handler = (store.boundary as ProfileStoreBoundaryInterface).getProfile(profileName)
            // A null handler means no such profile exists, which counts as cleared.
            val profile = if (handler == null) null else BrowserProfile.fromInvocationHandler(handler)
            if (profile != null) {
                if (!feature.isAvailable()) throw BrowserProfiles.unavailable()
                // Completion arrives through the callback, so return here to avoid reporting
                // twice.
                BrowsingDataCleaner.deleteBrowsingData(profile.boundary.webStorage) { onCleared() }
                return
            }
            onCleared()
        } catch (error: Throwable) {
            Log.w(PROFILE_LOG_TAG, "a profile opened at risk was not cleared: ${error.javaClass.simpleName}")
            onComplete(false)
        }
    }

    /**
     * Starts clearing every tracked risk profile, deletes stale ones and waits up to
     * [timeoutMillis] for each clear. The outcome is successful only if all clears finished in
     * time and none failed; it also carries a suspending check that waits for all of them.
     */
    suspend fun ensureRiskProfilesCleared(prefs: BrowserCleanupPrefs, timeoutMillis: Long): ClearOutcome {
        val sawFailure = AtomicBoolean(false)
        val trackedNames = synchronized(this) { riskProfileNames.toSet() }
        val bestEffortClears = trackedNames.map { profileName ->
            val cleared = CompletableDeferred<Unit>()
            // Each pending clear raises the counter once and lowers it when its deferred
            // completes.
            BrowserCleanupState.pendingClears.update { it + 1 }
            cleared.invokeOnCompletion { BrowserCleanupState.pendingClears.update { it - 1 } }
            val markCleared = { cleared.complete(Unit) }
            clearProfileIfAtRisk({ ok ->
                if (!ok) sawFailure.set(true)
                markCleared()
            }, profileName)
            cleared
        }
        // Stale profiles are deleted after all clears have started and before any wait.
        deleteStaleRiskProfiles(prefs)
        // all stops at the first false result, so later clears are not awaited here; the returned
        // check still awaits every one.
        val allCleared = bestEffortClears.all { awaitWithTimeout(timeoutMillis, it) }
        return ClearOutcome(
            {
                bestEffortClears.awaitAll()
                !sawFailure.get()
            },
            allCleared && !sawFailure.get(),
        )
    }

    /**
     * Deletes recorded `tigerduck-at-risk-` profiles that still exist and are not currently
     * tracked, then hands the successfully deleted names to [prefs]. A failed profile
     * enumeration is treated as an empty list.
     */
    @Synchronized
    fun deleteStaleRiskProfiles(prefs: BrowserCleanupPrefs) {
        val trackedNames = prefs.getRiskProfiles()
        // Nothing recorded, or no profile support, leaves the recorded names unchanged.
        if (trackedNames.isEmpty() || !isMultiProfileSupported()) return

        val allNames = runCatching {
            val store = ProfileStoreHandle.getInstance()
            if (!BrowserProfiles.profileFeature.isAvailable()) throw BrowserProfiles.unavailable()
            (store.boundary as ProfileStoreBoundaryInterface).allProfileNames
        }.getOrDefault(emptyList())
        val stale = trackedNames.intersect(
            allNames.filter { it.startsWith(RISK_PROFILE_NAME_PREFIX) }
        )

        val deleted = stale.filter { profile ->
            if (profile in riskProfileNames) return@filter false
            val deletion = runCatching {
                val store = ProfileStoreHandle.getInstance()
                if (!BrowserProfiles.profileFeature.isAvailable()) throw BrowserProfiles.unavailable()
                (store.boundary as ProfileStoreBoundaryInterface).deleteProfile(profile)
            }
            deletion.exceptionOrNull()?.let { error ->
                Log.w(PROFILE_LOG_TAG, "a profile opened at risk was not deleted: " + error.javaClass.simpleName)
            }
            deletion.isSuccess
        }
        prefs.setRiskProfiles(deleted.toSet())
    }

    private const val PROFILE_LOG_TAG = "BrowserRiskProfiles"
    private const val RISK_PROFILE_NAME_PREFIX = "tigerduck-at-risk-"
}
