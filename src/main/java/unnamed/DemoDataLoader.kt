package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale

/**
 * The empty-classroom finder's data in demo mode: the day's room usage built from the bundled
 * `demo.json` asset instead of the cour01 usage page. Nothing is returned unless the demo account
 * is switched on ("demo_mode" in the debug-fixture preferences).
 */
class DemoDataLoader(
    @JvmField val context: Context,
    sessions: SessionHolder?,
    preferences: AppPreferences,
) {
    /** Whether demo mode is on. */
    @JvmField val gate = DemoGate(context)

    /** The app's chosen language tag, or null to follow the system. */
    @JvmField val localeSource = LanguageSource(preferences)

    /** The payload last read, with the language it was read for. */
    @JvmField var cached: Pair<String, DemoDataPayload?>? = null

    /**
     * The rooms' usage on [date], or null outside demo mode or when the asset can't be read.
     * Weekends have no classes, so every room is free.
     */
    fun usage(date: LocalDate): DemoSchedule? {
        if (!gate.isEnabled()) return null
        val locale = localeSource.tag()?.let { Locale.forLanguageTag(it) }?.takeIf { it.language.isNotEmpty() }
            ?: context.resources.configuration.locales.get(0)
        // Only two payload languages exist: Chinese, and English for every other language.
        val language = if (locale?.language == "zh") "zh" else "en"
        var payload = cached?.takeIf { it.first == language }?.second
        if (payload == null) {
            payload = try {
                DemoParser.parse(DemoAssets.readJson(context), language)
            } catch (e: Exception) {
                Log.e("ClassroomDemoData", "cannot read demo.json: ${e.message ?: e.javaClass.name}")
                null
            }
            cached = Pair(language, payload)
        }
        if (payload == null) return null
        if (date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY) {
            return DemoSchedule(payload.periods, payload.rooms.keys.map { room ->
                RoomUsage(room, ArrayList<Any?>(List(SLOTS) { EmptySlot.INSTANCE }))
            })
        }
        // Room rows are keyed by ISO day number ("1" is Monday); "*" stands for any weekday.
        val day = date.dayOfWeek.value.toString()
        val rooms = payload.rooms.mapNotNull { (room, days) ->
            val row = days[day] ?: days["*"] ?: return@mapNotNull null
            // 14 slots: 'b' is a break, a digit d is the d-th course, anything else is free.
            val slots = ArrayList<Any?>(SLOTS)
            for (i in 0 until SLOTS) {
                val c = row.getOrNull(i)
                slots.add(
                    when {
                        c == null -> EmptySlot.INSTANCE
                        c == 'b' -> BreakSlot
                        c.isDigit() -> payload.courses.getOrNull(c.digitToInt() - 1) ?: EmptySlot.INSTANCE
                        else -> EmptySlot.INSTANCE
                    }
                )
            }
            RoomUsage(room, slots)
        }
        return DemoSchedule(payload.periods, rooms)
    }

    /** Demo mode's switch, kept where the demo account sets it. */
    class DemoGate(private val context: Context) {
        fun isEnabled(): Boolean =
            context.getSharedPreferences("debug_fixture", Context.MODE_PRIVATE).getBoolean("demo_mode", false)
    }

    /** The language the user picked in the app. */
    class LanguageSource(private val preferences: AppPreferences) {
        fun tag(): String? = preferences.language
    }

    private companion object {
        const val SLOTS = 14
    }
}

/**
 * The demo usage data of one language: [periods] (period code to its label), [rooms] (room to its
 * rows by ISO day number or "*") and [courses] (what a digit in a row refers to, 1-based).
 */
class DemoDataPayload(
    @JvmField val periods: Map<String, String>,
    @JvmField val rooms: Map<String, Map<String, String>>,
    @JvmField val courses: List<DemoCourseSlot>,
)

/**
 * Reads demo.json. Text values are either plain strings or objects by language
 * (`{"zh": "...", "en": "..."}`):
 * `{"periods": {"1": "08:10"...}, "rooms": {"R101": {"1": "11b0022...", "*": "..."}},
 *   "courses": [{"title": ..., "detail": ...}]}`.
 */
object DemoParser {
    @JvmStatic
    fun parse(json: String, language: String): DemoDataPayload {
        val root = JsonParser.parseString(json).asJsonObject
        val periods = LinkedHashMap<String, String>()
        root.getAsJsonObject("periods")?.entrySet()?.forEach { (code, label) ->
            text(label, language)?.let { periods[code] = it }
        }
        val rooms = LinkedHashMap<String, Map<String, String>>()
        root.getAsJsonObject("rooms")?.entrySet()?.forEach { (room, days) ->
            if (days.isJsonObject) {
                rooms[room] = days.asJsonObject.entrySet()
                    .filter { it.value.isJsonPrimitive }
                    .associate { it.key to it.value.asString }
            }
        }
        val courses = root.getAsJsonArray("courses")?.mapNotNull { course ->
            if (!course.isJsonObject) return@mapNotNull null
            val fields = course.asJsonObject
            val title = text(fields.get("title"), language) ?: return@mapNotNull null
            DemoCourseSlot(title, text(fields.get("detail"), language).orEmpty())
        }.orEmpty()
        return DemoDataPayload(periods, rooms, courses)
    }

    private fun text(value: JsonElement?, language: String): String? = when {
        value == null || value.isJsonNull -> null
        value.isJsonPrimitive -> value.asString
        value is JsonObject -> (value.get(language) ?: value.get("en"))?.takeIf { it.isJsonPrimitive }?.asString
        else -> null
    }
}

/** The bundled demo data file. */
object DemoAssets {
    const val FILE = "demo.json"

    @JvmStatic
    @Throws(IOException::class)
    fun readJson(context: Context): String =
        context.assets.open(FILE).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
