package org.landevia.app.tigerduck.clubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.ActivityCategory
import unnamed.ClubActivity
import unnamed.ClubCategory
import unnamed.ClubInfo
import unnamed.CustomCategory
import unnamed.SocialCategory

/**
 * Reads the club system's JSON (clubs.landevia.edu.tw): a list of entries, either as the root or
 * under "data", each read by an entry parser that gives null for an entry missing a required
 * field. Also the field readers the entry parsers use.
 */
object ClubParser {
    /** The parser itself, under the name Kotlin callers use for the object. */
    val INSTANCE: ClubParser get() = this

    /** [parseClubs] under the name the activity cache uses. */
    fun <T : Any> parseList(payload: String, parse: (JsonObject) -> T?, skipped: (JsonElement) -> Unit): List<T> =
        parseClubs(payload, parse, skipped)

    /**
     * One club activity. id, name, club_id, club_name, location, type and content are required;
     * date, end_date, start_time and end_time may be missing.
     */
    fun activity(json: JsonObject): ClubActivity? {
        val id = intField(json, "id") ?: return null
        val name = stringField(json, "name") ?: return null
        val clubId = intField(json, "club_id") ?: return null
        val clubName = stringField(json, "club_name") ?: return null
        val location = stringField(json, "location") ?: return null
        val type = stringField(json, "type") ?: return null
        val content = stringField(json, "content") ?: return null
        return ClubActivity(
            id, name, clubId, clubName,
            nullableString(json, "date"), nullableString(json, "end_date"),
            nullableString(json, "start_time"), nullableString(json, "end_time"),
            location, category(type), content,
        )
    }

    /** The category of a "type" text: meetings and events are fixed, any other text is kept. */
    fun category(type: String): ClubCategory = when (type) {
        "社課或會議" -> SocialCategory
        "活動" -> ActivityCategory
        else -> CustomCategory(type)
    }

    /**
     * The entries of [payload] that [parse] accepts, in order. Each entry that is not an object
     * or that [parse] rejects is handed to [skipped]. A payload that is not JSON or holds no list
     * throws.
     */
    fun <T : Any> parseClubs(payload: String, parse: (JsonObject) -> T?, skipped: (JsonElement) -> Unit): List<T> {
        val root = JsonParser.parseString(payload)
        val list: JsonArray = when {
            root.isJsonArray -> root.asJsonArray
            root.isJsonObject && root.asJsonObject.get("data")?.isJsonArray == true -> root.asJsonObject.getAsJsonArray("data")
            else -> throw IllegalArgumentException("club payload holds no list")
        }
        val result = ArrayList<T>(list.size())
        for (element in list) {
            val item = if (element.isJsonObject) parse(element.asJsonObject) else null
            if (item != null) result.add(item) else skipped(element)
        }
        return result
    }

    /** One club of the directory; id and name are required. */
    fun club(json: JsonObject): ClubInfo? {
        val id = intField(json, "id") ?: return null
        val name = stringField(json, "name") ?: return null
        return ClubInfo(id, name, nullableString(json, "en_name"), nullableString(json, "attribute"), nullableString(json, "tagline"))
    }

    /** An integer field, or null when it is missing or not a whole number. */
    @JvmStatic
    fun intField(json: JsonObject, key: String): Int? {
        val element = json.get(key) ?: return null
        if (!element.isJsonPrimitive) return null
        val primitive = element.asJsonPrimitive
        return when {
            primitive.isNumber -> primitive.asNumber.toDouble().let { d -> if (d % 1.0 == 0.0 && d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else null }
            primitive.isString -> primitive.asString.trim().toIntOrNull()
            else -> null
        }
    }

    /** A required text field: null when missing, not text, or blank. */
    @JvmStatic
    fun stringField(json: JsonObject, key: String): String? = nullableString(json, key)?.takeIf { it.isNotBlank() }

    /** An optional text field: null when missing, JSON null or not a primitive. */
    @JvmStatic
    fun nullableString(json: JsonObject, key: String): String? {
        val element = json.get(key) ?: return null
        return if (element.isJsonPrimitive) element.asString else null
    }
}

/** The club activity reader: the club parser. */
typealias ClubActivityJson = ClubParser
