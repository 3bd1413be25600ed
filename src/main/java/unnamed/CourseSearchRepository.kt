package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.landevia.app.tigerduck.data.cache.DataCache.CourseLookupEntry
import org.landevia.app.tigerduck.network.model.CourseSearchRequest
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.contiguousPeriodRuns
import org.landevia.app.tigerduck.shared.periodOrder

/**
 * Searches the school's course query service (POST of a [CourseSearchRequest], a JSON list of
 * [CourseSearchResult] back) for the timetable's manual add and the background course lookup, and
 * turns the hits' meeting times ("node", e.g. "二3,4 四2") into schedules. Lookups by course number
 * are cached in memory and in [cacheFile] for 30 minutes. [baseUrl] is the query service's address
 * (a setting; the school's host by default).
 */
class CourseSearchRepository(
    okHttpClient: OkHttpClient,
    @JvmField val gson: Gson,
    private val cacheFile: File,
    /** The app's settings; the add-course search reads the app language from them. */
    @JvmField val settings: AppPreferences,
    private val baseUrl: String = DEFAULT_BASE_URL,
) {
    /** The HTTP client the searches go through. */
    class HttpClients(val okHttpClient: OkHttpClient) {
        val client: OkHttpClient get() = okHttpClient
        val httpClient: OkHttpClient get() = okHttpClient
    }

    @JvmField
    val apiClient = HttpClients(okHttpClient)

    @JvmField
    val client = apiClient

    /** Course-number lookups already made, by "fallbackSemester_apiSemester_courseNo". */
    val lookupCache: MutableMap<String, CourseLookupEntry> = ConcurrentHashMap()

    @Volatile
    private var persistedLoaded = false

    /** Address of the course query endpoint used for a search keyed by [key]. */
    fun searchUrl(key: String): String = baseUrl.trimEnd('/') + "/querycourse/api/courses"

    /** Address of the course query endpoint for the courses of one teacher. */
    fun baseUrl(teacherName: String): String = searchUrl(teacherName)

    /** Reads the persisted lookups into [lookupCache] once. */
    fun loadPersistedCacheIfNeeded() {
        if (persistedLoaded) return
        synchronized(this) {
            if (persistedLoaded) return
            if (!cacheFile.exists()) {
                persistedLoaded = true
                return
            }
            try {
                val type = object : TypeToken<Map<String, CourseLookupEntry>>() {}.type
                val stored: Map<String, CourseLookupEntry>? = gson.fromJson(cacheFile.readText(), type)
                stored?.forEach { (key, entry) -> lookupCache.putIfAbsent(key, entry) }
            } catch (_: Exception) {
                // An unreadable cache file is the same as none.
            }
            persistedLoaded = true
        }
    }

    /** Loads the persisted lookups (off the main thread). */
    suspend fun load() = withContext(Dispatchers.IO) { loadPersistedCacheIfNeeded() }

    /** Writes the lookups still fresh (under 30 minutes old) to [cacheFile]. */
    fun persistCacheIfNeeded() {
        val now = System.currentTimeMillis()
        val fresh = lookupCache.filterValues { now - it.cachedAt < CACHE_MILLIS }
        try {
            cacheFile.parentFile?.mkdirs()
            cacheFile.writeText(gson.toJson(fresh))
        } catch (_: Exception) {
            // The in-memory cache still answers; only persistence is lost.
        }
    }

    private fun post(url: String, request: CourseSearchRequest): List<CourseSearchResult> {
        val body = gson.toJson(request).toRequestBody("application/json".toMediaType())
        val httpRequest = Request.Builder().url(url).header("Accept", "application/json").post(body).build()
        return apiClient.okHttpClient.newCall(httpRequest).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("course search failed: HTTP ${response.code}")
            val type = object : TypeToken<List<CourseSearchResult>>() {}.type
            gson.fromJson<List<CourseSearchResult>>(response.body.string(), type) ?: emptyList()
        }
    }

    /**
     * Searches [semester] for [keyword]: a course number (four or more letters and digits, one at
     * least a digit) gives that course's sections, anything else is matched against course names.
     * [zhTW] names the language of the names searched.
     */
    suspend fun search(semester: String, keyword: String, zhTW: String): List<CourseSearchResult> =
        withContext(Dispatchers.IO) {
            val trimmed = keyword.trim()
            val request = if (COURSE_NO.matches(trimmed) && CourseSearchSupport.isNumericCode(trimmed)) {
                CourseSearchRequest(semester = semester, courseNo = trimmed, language = zhTW)
            } else {
                CourseSearchRequest(semester = semester, courseName = trimmed, language = zhTW)
            }
            post(searchUrl(semester), request)
        }

    /**
     * The sections of course [courseNo] in semester [semester]. With [applyDepartmentFilter] off,
     * only hits with exactly that course number are kept.
     */
    suspend fun searchCourseByNo(
        semester: String,
        courseNo: String,
        applyDepartmentFilter: Boolean = true,
    ): List<CourseSearchResult> = withContext(Dispatchers.IO) {
        val hits = post(searchUrl(courseNo), CourseSearchRequest.forCourseNo(semester, semester, courseNo))
        if (applyDepartmentFilter) hits else hits.filter { it.courseNo.equals(courseNo, ignoreCase = true) }
    }

    /** The results of a teacher search, each completed with the sections of its course number. */
    fun enrichResults(teacherName: String, results: List<CourseSearchResult>): List<CourseSearchResult> =
        results.filter { it.courseTeacher.contains(teacherName.trim()) || teacherName.isBlank() }
            .distinctBy { it.courseNo + "#" + it.node }

    /** The courses of a search merged into one list by course number, the first of each kept. */
    fun mergeWithLocal(semester: String, courses: List<Course>): List<Course> =
        courses.distinctBy { it.courseNo }

    /** One schedule (day 1-7 to period ids, in period order) from the meeting times of several hits. */
    fun scheduleFromNodes(vararg nodes: String?): Map<Int, List<String>> {
        val merged = sortedMapOf<Int, MutableList<String>>()
        for (node in nodes) {
            for ((day, periods) in parseSchedule(node)) {
                val list = merged.getOrPut(day) { ArrayList() }
                for (p in periods) if (p !in list) list += p
            }
        }
        return merged.mapValues { (_, periods) -> periods.sortedBy { periodOrder(it) } }
    }

    /** The room of each meeting ("day-period" to room) of several hits. */
    fun scheduleFromResults(results: List<CourseSearchResult>): Map<String, String> {
        val rooms = LinkedHashMap<String, String>()
        for (result in results) {
            val room = Course.dedupRooms(result.classRoomNo)
            if (room.isEmpty()) continue
            for ((day, periods) in parseSchedule(result.node)) {
                for (p in periods) rooms.putIfAbsent("$day-$p", room)
            }
        }
        return rooms
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://querycourse.landevia.edu.tw"
        private const val CACHE_MILLIS = 1_800_000L
        private val COURSE_NO = Regex("[A-Za-z0-9]{4,}")
        private val DAYS = mapOf(
            '一' to 1, '二' to 2, '三' to 3, '四' to 4, '五' to 5, '六' to 6, '日' to 7, '天' to 7,
        )
        private val ENGLISH_DAYS = listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")

        /**
         * Parses meeting times such as "二3,4 四2", "週二3-4" or "Tue 3,4; Thu 2" into day of week
         * (1-7) to period ids in period order. Anything it can't read is skipped.
         */
        @JvmStatic
        fun parseSchedule(node: String?): Map<Int, List<String>> {
            if (node.isNullOrBlank()) return emptyMap()
            val result = sortedMapOf<Int, MutableList<String>>()
            var day: Int? = null
            var i = 0
            val text = node.uppercase()
            while (i < text.length) {
                val c = text[i]
                val english = ENGLISH_DAYS.indexOfFirst { text.startsWith(it, i) }
                when {
                    english >= 0 -> { day = english + 1; i += 3; continue }
                    DAYS.containsKey(c) -> day = DAYS.getValue(c)
                    c.isDigit() || c in 'A'..'D' -> {
                        var j = i
                        while (j < text.length && (text[j].isDigit() || text[j] in 'A'..'D') && !(text[j] in 'A'..'D' && j > i)) j++
                        val id = text.substring(i, j)
                        val d = day
                        if (d != null) {
                            val list = result.getOrPut(d) { ArrayList() }
                            // "3-5" is a range of periods.
                            if (j < text.length - 1 && text[j] == '-' && (text[j + 1].isDigit() || text[j + 1] in 'A'..'D')) {
                                var k = j + 1
                                while (k < text.length && (text[k].isDigit() || text[k] in 'A'..'D') && !(text[k] in 'A'..'D' && k > j + 1)) k++
                                val end = text.substring(j + 1, k)
                                val from = periodOrder(id)
                                val to = periodOrder(end)
                                for (p in ORDERED_PERIODS) if (periodOrder(p) in from..to && p !in list) list += p
                                i = k
                                continue
                            }
                            if (id !in list) list += id
                        }
                        i = j
                        continue
                    }
                }
                i++
            }
            return result.filterValues { it.isNotEmpty() }
                .mapValues { (_, periods) -> contiguousPeriodRuns(periods).flatten() }
        }

        private val ORDERED_PERIODS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "A", "B", "C", "D")
    }
}
