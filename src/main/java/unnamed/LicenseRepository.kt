/*
 * Loads a license summary by decoding JSON from the app's LICENSE asset and keeps it in memory for
 * later calls. getLicense holds a mutex across the whole check-and-load, so concurrent first
 * callers read the asset only once. The read runs on the IO dispatcher, and any failure is logged
 * and turns into null.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.SummaryData as License
import unnamed.libext.describe

class LicenseRepository(private val context: Context) {
    private var cachedLicense: License? = null
    private val mutex = Mutex()

    suspend fun getLicense(): License? = mutex.withLock {
        cachedLicense?.let { return it }
        val loaded = withContext(Dispatchers.IO) {
            // Exceptions from opening, reading or decoding the asset are all caught by the same
            // block.
            runCatchingLogged({ Json.decodeFromString<License>(readAsset("LICENSE")) }, "LICENSE")
        }
        // A failed load stores null, so the next call tries the asset again instead of keeping the
        // failure.
        cachedLicense = loaded
        loaded
    }

    fun readAsset(path: String): String =
        context.assets.open(path).bufferedReader().use { it.readText() }

    fun readRawResource(resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }

    companion object {
        /** Runs [block], logging a failure under [name] and returning null in that case. */
        @JvmStatic
        fun <T> runCatchingLogged(block: () -> T, name: String): T? {
            val result = runCatching(block)
            result.exceptionOrNull()?.let {
                Log.w("LicenseRepository", "Could not read $name: ${it.describe()}")
            }
            return result.getOrNull()
        }
    }
}
