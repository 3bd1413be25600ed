package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.data.model.RankingStats
import org.landevia.app.tigerduck.network.model.BulletinSummary
import org.landevia.app.tigerduck.network.model.PortalLink
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile
import org.landevia.app.tigerduck.shared.Course

/**
 * The demo account of the bundled `demo.json` (read by DemoAccountLoader): who it is (its name,
 * student id and password), and the data its sign-in seeds into the app's caches and stores. Each
 * member has the name DemoAccountLoader reads; a part the file leaves out is null.
 */
class DemoAccount(
    val name: String?,
    val password: String?,
    val studentId: String?,
    /** The club feeds with their weekly entries. */
    val bulletins: List<DemoFeed>?,
    /** The class timetables the demo imports (as the imported-class-table screen keeps them). */
    val schedules: List<JsonObject>?,
    /** The current term's courses. */
    val courses: ArrayList<Course>?,
    /** The Moodle courses with their assignment entries. */
    val courseIndex: DemoCourseIndex?,
    val assignments: List<Assignment>?,
    /** The bulletin list. */
    val bulletinPosts: List<BulletinSummary>?,
    val events: List<CalendarEvent>?,
    /** Class changes, placed on the next matching weekday. */
    val classChanges: List<DemoCourseChange>?,
    val scores: DemoScores?,
    /** Portal links by language. */
    val portalLinks: Map<String, List<PortalLink>>?,
) {
    /**
     * Whether [username] and [password] sign in to this account: the user name is its student id
     * (trimmed and upper-cased with Locale.ROOT on both sides) and the password equals [stored].
     * An account without a stored password or student id never matches.
     */
    fun matches(username: String, password: String, stored: String?): Boolean {
        val id = studentId?.trim()?.uppercase(Locale.ROOT) ?: return false
        if (stored == null) return false
        return id == username.trim().uppercase(Locale.ROOT) && password == stored
    }

    companion object {
        private val zone: ZoneId = ZoneId.of("Asia/Taipei")

        private val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> parseDate(json) })
            .registerTypeAdapter(DemoScores::class.java, JsonDeserializer { json, _, context ->
                // The report's "student" and its "terms", each a DemoSemester.
                val obj = json.asJsonObject
                val terms = obj.getAsJsonArray("terms")?.map { context.deserialize<DemoSemester>(it, DemoSemester::class.java) }
                DemoScores(obj.get("student")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty(), terms.orEmpty())
            })
            .create()

        /**
         * Parses the demo file's text for [language]. Text values are either plain strings or
         * objects by language (`{"zh": "...", "en": "..."}`): each such object becomes the
         * string for [language], else the English one.
         */
        @JvmStatic
        fun read(json: String, language: String): DemoAccount {
            val root = resolveLanguage(JsonParser.parseString(json), language)
            return gson.fromJson(root, DemoAccount::class.java)
                ?: throw IllegalArgumentException("demo.json holds no account")
        }

        private fun resolveLanguage(element: JsonElement, language: String): JsonElement = when {
            element.isJsonArray -> com.google.gson.JsonArray().also { out ->
                element.asJsonArray.forEach { out.add(resolveLanguage(it, language)) }
            }
            element.isJsonObject -> {
                val obj = element.asJsonObject
                if (isLanguageText(obj)) {
                    (obj.get(language) ?: obj.get("en"))?.takeIf { it.isJsonPrimitive }
                        ?: com.google.gson.JsonNull.INSTANCE
                } else {
                    JsonObject().also { out ->
                        obj.entrySet().forEach { (key, value) -> out.add(key, resolveLanguage(value, language)) }
                    }
                }
            }
            else -> element
        }

        /** An object whose keys are all language codes ("zh", "en") and whose values are text. */
        private fun isLanguageText(obj: JsonObject): Boolean =
            obj.size() > 0 && obj.entrySet().all { (key, value) ->
                (key == "zh" || key == "en") && value.isJsonPrimitive
            }

        /** Epoch milliseconds, or an ISO date / date-time (Taipei time when it has no offset). */
        private fun parseDate(json: JsonElement): Date? {
            if (json.isJsonNull) return null
            val primitive = json as? JsonPrimitive ?: return null
            if (primitive.isNumber) return Date(primitive.asLong)
            val text = primitive.asString.trim()
            if (text.isEmpty()) return null
            runCatching { return Date.from(OffsetDateTime.parse(text).toInstant()) }
            runCatching { return Date.from(LocalDateTime.parse(text).atZone(zone).toInstant()) }
            runCatching { return Date.from(LocalDate.parse(text).atStartOfDay(zone).toInstant()) }
            return null
        }
    }
}

/** A club feed of the demo account with its weekly entries. */
class DemoFeed(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val entries: List<DemoFeedEntry>,
)

/** One weekly entry of a demo feed: [dayOfWeek] 1 (Monday) to 7, times as "HH:mm". */
class DemoFeedEntry(
    val id: String,
    val title: String,
    val dayOfWeek: Int,
    val startTime: String,
    val endTime: String,
    val location: String?,
    val note: String?,
    val link: String?,
)

/** The demo's Moodle courses. */
class DemoCourseIndex(val courses: List<DemoIndexedCourse>)

/** One Moodle course: its short name, Moodle id and assignment entries. */
class DemoIndexedCourse(
    val shortName: String,
    val id: Int,
    val assignments: List<DemoIndexedAssignment>,
)

/** One assignment entry of a Moodle course (its details are in DemoAccount.assignments). */
class DemoIndexedAssignment(
    val id: Int,
    val moduleId: Int,
    val intro: String,
    val attachments: List<MoodleFile>,
    val graded: Boolean,
    val submitted: Boolean,
)

/** The demo score report's student, under the name DemoAccountLoader reads. */
val DemoScores.studentName: String get() = student

/** The demo score report's semesters ([DemoSemester]s, each [DemoSemester.offset] terms back). */
@Suppress("UNCHECKED_CAST")
val DemoScores.semesters: List<DemoSemester> get() = terms as List<DemoSemester>

/** One semester of grades, [offset] terms before the current one. */
class DemoSemester(
    val offset: Int,
    val ranking: RankingStats?,
    val overallRanking: RankingStats?,
    val courses: List<DemoGrade>,
)

/** One graded course. */
class DemoGrade(
    val code: String,
    val name: String,
    val credits: Float?,
    val grade: String,
    val remark: String,
)
