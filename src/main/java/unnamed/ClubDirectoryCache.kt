/*
 * Keeps the club directory as a raw payload in SharedPreferences and publishes the parsed, sorted
 * list through a StateFlow. At construction the cache is loaded, and it is loaded again on every
 * language emission. refresh runs one at a time under mutex and skips the network while the stored
 * payload's age is under its max age. Otherwise it fetches, parses, persists and publishes. The
 * state writes happen under lock and are dropped if generation changed since the request began. A
 * failure keeps the current clubs and records the error.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.clubs.ClubParser
import org.landevia.app.tigerduck.clubs.ClubsUnavailableException
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import unnamed.AppPreferences as SettingsStore
import org.landevia.app.tigerduck.clubs.fetch

class ClubDirectoryCache(
    context: Context,
    private val source: ClubDirectorySource,
    settings: SettingsStore,
    localeStore: LocaleStore,
    scope: CoroutineScope
) {
    companion object {
        @JvmField
        val categories: List<String> = listOf(
            "\u5b78\u85dd\u6027",
            "\u85dd\u8853\u6027",
            "\u9ad4\u80b2\u6027",
            "\u806f\u8abc\u6027",
            "\u670d\u52d9\u6027",
            "\u81ea\u6cbb\u6027"
        )
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences("club_directory", Context.MODE_PRIVATE)
    /**
     * Invoked each time a name is localized or the list is sorted, not once at construction.
     */
    private val useFallbackLocale: () -> Boolean =
        ClubNamesInChinese(settings)
    private val clock: () -> Instant = Instant::now
    private val stateFlow = MutableStateFlow(ClubListState())
    val state: StateFlow<ClubListState> = stateFlow.asStateFlow()
    private val mutex = Mutex()
    /**
     * Guards generation, the cached fields and the state writes shared by refresh and loadCache,
     * which can also run from the language collector.
     */
    private val lock = Any()

    private var generation: Int = 0

    /**
     * Epoch millis of the stored payload, or null when no parseable cache exists; read in refresh
     * outside lock.
     */
    @Volatile
    private var cachedAt: Long? = null

    /**
     * Seconds, always within 0..86400; 0 means any non-negative age triggers a fetch.
     */
    @Volatile
    private var maxAge: Long = 0

    init {
        loadCache()
        scope.launch {
            localeStore.languageFlow.collect { loadCache() }
        }
    }

    fun localize(club: ClubInfo): String {
        val useFallback = useFallbackLocale()
        val english = club.englishName
        // A null or blank English name falls back to club.name even when fallback is off.
        return if (!useFallback && english != null && !english.isBlank()) {
            english
        } else {
            club.name
        }
    }

    suspend fun refresh() {
        mutex.withLock {
            val storedAt = cachedAt
            val maxAgeSeconds = maxAge
            val now = clock()
            // Skip the network while the stored payload is still fresh.
            if (storedAt != null) {
                // An overflowing subtraction becomes null, which forces a fetch. For example,
                // stored 1000, now 61000 and max age 60 give age 60000, which is not below 60000,
                // so a fetch runs.
                val age = runCatching { Math.subtractExact(now.toEpochMilli(), storedAt) }.getOrNull()
                if (age != null && age < maxAgeSeconds * 1000L) {
                    return
                }
            }
            val startedAt = synchronized(lock) { generation }

            try {
                val response = source.fetch()
                // Parsing comes before persisting, so a payload that fails to parse throws and
                // nothing is stored.
                val clubs = ClubParser.parseClubs(response.payload, ClubParser::club, ClubParseHook(12))
                val fetchedAt = clock()
                synchronized(lock) {
                    // Results of an outdated request are dropped.
                    if (generation != startedAt) {
                        return
                    }
                    preferences.edit()
                        .putString("payload", response.payload)
                        .putLong("stored_at", fetchedAt.toEpochMilli())
                        .putLong("max_age", response.maxAgeSeconds)
                        .apply()
                    cachedAt = fetchedAt.toEpochMilli()
                    // The raw value is persisted, but memory keeps it clamped; for example, 90000
                    // or -5 becomes 0.
                    maxAge = response.maxAgeSeconds.takeIf { it in 0L..86400L } ?: 0L
                    stateFlow.value =
                        ClubListState(clubs = sortClubs(clubs, useFallbackLocale()))
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Log.w(
                    "ClubDirectory",
                    "club directory refresh failed: ${Errors.describe(error)}"
                )
                synchronized(lock) {
                    if (generation == startedAt) {
                        val current = stateFlow.value
                        val failedAt = clock()
                        // Marked as a startup outage only for ClubsUnavailableException when the
                        // failure hour, in TaipeiClock.zone, falls in downtimeHours.
                        val isStartupFailure = error is ClubsUnavailableException &&
                            failedAt.atZone(TaipeiClock.zone).hour in ClubDirectorySource.downtimeHours
                        stateFlow.value = current.copy(error = error, isStartupOffline = isStartupFailure)
                    }
                }
            }
        }
    }

    fun loadCache() {
        synchronized(lock) {
            // A missing or unparseable payload yields an empty list and a null cachedAt, so the
            // next refresh fetches.
            val payload = preferences.getString("payload", null)
            val cached = payload?.let { value ->
                runCatching { ClubParser.parseClubs(value, ClubParser::club, ClubParseHook(12)) }.getOrNull()
            }
            cachedAt = if (cached != null) {
                // A stored value of the wrong type makes getLong throw, and the throw becomes null
                // here.
                runCatching { preferences.getLong("stored_at", 0L) }.getOrNull()
            } else {
                null
            }
            maxAge = if (cached != null) {
                runCatching { preferences.getLong("max_age", 0L) }.getOrNull()
                    ?.takeIf { it in 0L..86400L } ?: 0L
            } else {
                0L
            }
            // Replaces the whole state, which clears any earlier error.
            stateFlow.value = ClubListState(
                clubs = sortClubs(cached ?: emptyList(), useFallbackLocale())
            )
        }
    }
}
