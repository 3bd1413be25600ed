package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.model.SemesterInfo
import org.landevia.app.tigerduck.shared.time.AcademicTerm
import unnamed.PlatformLogger.Companion.logWarning

/**
 * Semester catalogue kept in the app preferences and refreshed from the school's semester list.
 */
class SemesterCatalog(
    private val api: SchoolSession,
    private val prefs: AppPreferences,
    private val accounts: AccountStore,
) {

    /**
     * The terms to show in the semester selector.
     *
     * Without a stored catalogue this is the current semester and up to three before it. With a
     * stored catalogue, terms older than the entry year read from the student id are dropped;
     * when no such year is known, only the first six stored terms are returned.
     */
    fun catalogTerms(): List<String> {
        // A missing value, an empty string or a trailing comma yields no terms, so the catalogue
        // counts as absent.
        val stored = prefs.sharedPreferences.getString(KEY_CATALOG_LIST, null)
        val raw = stored?.split(",")?.filter { it.isNotBlank() }
            ?: emptyList()
        if (raw.isEmpty()) {
            var current = AcademicTermHelper.currentSemester()
            val generated = LinkedHashSet<String>()
            repeat(4) {
                // A duplicate ends generation early; this happens when parsing or previous() fails
                // and current stays unchanged.
                if (!generated.add(current)) return generated.toList()
                AcademicTerm.parse(current)?.previous()?.let { current = it.prString }
            }
            return generated.toList()
        }
        // The three digits after the student id's leading letter give the entry year.
        val floorYear = accounts.studentId()
            ?.takeIf { it.length >= 4 }
            ?.drop(1)
            ?.take(3)
            ?.toIntOrNull(10)
            ?: return raw.take(6)
        // Example: id B11012345 gives floor 110, so terms whose parsed year is 109 are dropped.
        // Unparsable terms get year -1 and are dropped against any non-negative floor.
        return raw.filter { term ->
            val termYear = AcademicTerm.parse(term)?.year ?: -1
            termYear >= floorYear
        }
    }

    /**
     * Fetches the semester list and stores its terms, the refresh time and the first
     * login-enabled semester as the selection. An empty list or a failed fetch leaves the
     * previous values untouched.
     */
    suspend fun fetchSemesters() {
        // Any failure, including one thrown on the IO dispatcher, returns before anything is
        // written.
        val semesters: List<SemesterInfo> = runCatching {
            withContext(Dispatchers.IO) { api.baseApi.getAllSemesters() }
        }.getOrElse { error ->
            logWarning("Semester catalogue fetch failed; keeping previous values: ", "SemesterCatalog", error)
            return
        }
        val terms = semesters.mapNotNull { info -> info.semester?.takeUnless { it.isBlank() } }
        // Returning here also leaves the timestamp old, so refreshIfStale tries again on its next
        // call.
        if (terms.isEmpty()) return
        val sharedPreferences = prefs.sharedPreferences
        sharedPreferences.edit().putString(KEY_CATALOG_LIST, terms.joinToString(",")).apply()
        // The timestamp is written only after a non-empty list has been stored.
        sharedPreferences.edit().putLong(KEY_CATALOG_TIMESTAMP, System.currentTimeMillis()).apply()
        val selected = semesters.firstOrNull { it.loginEnable }?.semester?.takeUnless { it.isBlank() }
        if (selected != null) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_CATALOG_SELECTION, selected)
            editor.apply()
        }
    }

    /**
     * Fetches the catalogue only when the last successful refresh is older than one hour.
     */
    suspend fun refreshIfStale() {
        val lastFetched = prefs.sharedPreferences.getLong(KEY_CATALOG_TIMESTAMP, 0L)
        // A missing timestamp reads as 0, so the first call always fetches.
        if (System.currentTimeMillis() - lastFetched > REFRESH_INTERVAL_MS) {
            fetchSemesters()
        }
    }

    /** The stored semester selection, defaulting to the current academic semester. */
    fun selectedSemester(): String {
        return prefs.sharedPreferences.getString(KEY_CATALOG_SELECTION, null)
            ?: AcademicTermHelper.currentSemester()
    }

    /** The selector's terms ([catalogTerms]) under the names the class table and cloud sync use. */
    fun terms(): List<String> = catalogTerms()

    fun availableSemesters(): List<String> = catalogTerms()

    /** The term shown when none is pinned: the stored selection ([selectedSemester]). */
    fun defaultTerm(): String = selectedSemester()

    /** The label of the stored semester selection ([selectedSemester]), as the class table shows it; null when there is none. */
    fun currentLabel(): String? = selectedSemester().takeIf { it.isNotBlank() }?.let { ClassTableViewModel.termLabel(it) }

    /** Brings the catalogue up to date; fetches at most once an hour ([refreshIfStale]). */
    suspend fun refresh() = refreshIfStale()

    companion object {
        @JvmField
        val gson = com.google.gson.a()

        private const val KEY_CATALOG_LIST = "semesterCatalogTerms"
        private const val KEY_CATALOG_TIMESTAMP = "semesterCatalogRefreshedAt"
        private const val KEY_CATALOG_SELECTION = "semesterCatalogSelection"

        /** One hour. */
        private const val REFRESH_INTERVAL_MS = 3_600_000L
    }
}
