package unnamed

import kotlin.Triple
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import org.landevia.app.tigerduck.network.model.CourseSearchResult

/*
 * The backend course catalog (course-catalog/{semester}?language=, CourseCatalogApi) as
 * CourseCatalogRepository reads it: a JSON object with the arrays "courses" (course-query rows with
 * the flags IsIntensive, IsAlliance and IsEnglishTaught), "colleges" (each with its "departments")
 * and "dimensions".
 */

/** One choice of a catalog list (a college, a department or a dimension): its id and its name. */
data class CatalogOption(val id: String, val name: String)

/** A college of the catalog with its departments. */
data class CatalogCollege(val id: String, val name: String, val departments: List<CatalogOption>)

/**
 * One course of the catalog: the course-query row, its three flags, and the texts a search
 * compares: the upper-cased course number and the lower-cased "name\nteacher".
 */
data class CatalogCourse(
    val result: CourseSearchResult,
    val isIntensive: Boolean,
    val isAlliance: Boolean,
    val isEnglishTaught: Boolean,
    val normalizedCourseNo: String,
    val searchText: String,
)

/** One language's catalog: its courses, colleges and dimensions. */
class CourseCatalogResult(
    val courses: List<CatalogCourse>,
    val colleges: List<CatalogCollege>,
    val dimensions: List<CatalogOption>,
) {
    /** The catalog's course-query rows by course number, built on first use. */
    val results: Lazy<Map<String, CourseSearchResult>> = lazy {
        val byNumber = LinkedHashMap<String, CourseSearchResult>()
        for (course in courses) byNumber.putIfAbsent(course.result.courseNo, course.result)
        byNumber
    }

    companion object {
        /** Reads the catalog's course rows into CourseSearchResult. */
        @JvmField val gson = Gson()
    }
}

/** The elements of the array [key] of [obj]; none when it is missing or not an array. */
fun jsonArrayItems(obj: JsonObject, key: String): List<JsonElement> {
    val element = obj.get(key)
    return if (element != null && element.isJsonArray) element.asJsonArray.toList() else emptyList()
}

/** The boolean [key] of [obj]: true only for a JSON true (or the text "true"). */
fun jsonBoolean(obj: JsonObject, key: String): Boolean {
    val element = obj.get(key)
    if (element == null || !element.isJsonPrimitive) return false
    val primitive = element.asJsonPrimitive
    return if (primitive.isBoolean) primitive.asBoolean else primitive.asString.equals("true", ignoreCase = true)
}

/** The text [keys] of [obj] (the first present), or null. */
private fun jsonText(obj: JsonObject, vararg keys: String): String? {
    for (key in keys) {
        val element = obj.get(key)
        if (element != null && element.isJsonPrimitive) return element.asString
    }
    return null
}

/** A college, department or dimension entry ("id"/"Id" and "name"/"Name"); null when either is missing. */
fun parseCatalogOption(element: JsonElement): CatalogOption? {
    val obj = element as? JsonObject ?: return null
    val id = jsonText(obj, "id", "Id") ?: return null
    val name = jsonText(obj, "name", "Name") ?: return null
    return CatalogOption(id, name)
}

/**
 * Parses a stored catalog document the way CourseCatalogRepository.parseCourses does, without the
 * repository's enrichment: rows with no number or name are dropped, other missing texts become empty.
 */
fun parseCatalogJson(json: String): CourseCatalogResult {
    val root = JsonParser.parseString(json).asJsonObject
    val courses = jsonArrayItems(root, "courses").mapNotNull { element ->
        val courseObject = element as? JsonObject ?: return@mapNotNull null
        val parsed = CourseCatalogResult.gson.fromJson(courseObject, CourseSearchResult::class.java)
            ?: return@mapNotNull null
        // Gson leaves a missing field null whatever its declared type.
        if ((parsed.courseNo as String?) == null || (parsed.courseName as String?) == null) return@mapNotNull null
        val result = parsed.copy(
            semester = (parsed.semester as String?) ?: "",
            courseTeacher = (parsed.courseTeacher as String?) ?: "",
            creditPoint = (parsed.creditPoint as String?) ?: "",
        )
        CatalogCourse(
            result,
            jsonBoolean(courseObject, "IsIntensive"),
            jsonBoolean(courseObject, "IsAlliance"),
            jsonBoolean(courseObject, "IsEnglishTaught"),
            result.courseNo.uppercase(Locale.ROOT),
            (result.courseName + "\n" + result.courseTeacher).lowercase(Locale.ROOT),
        )
    }
    val colleges = jsonArrayItems(root, "colleges").mapNotNull { element ->
        val collegeObject = element as? JsonObject ?: return@mapNotNull null
        val college = parseCatalogOption(collegeObject) ?: return@mapNotNull null
        CatalogCollege(college.id, college.name, jsonArrayItems(collegeObject, "departments").mapNotNull { parseCatalogOption(it) })
    }
    val dimensions = jsonArrayItems(root, "dimensions").mapNotNull { parseCatalogOption(it) }
    return CourseCatalogResult(courses, colleges, dimensions)
}

/** What a catalog fetch brought: [SuccessFlag] (not modified) or a new [CatalogResponse]. */
sealed interface CatalogFetch

/** The server answered 304 Not Modified: the stored catalog with the sent entity tag is current. */
data object SuccessFlag : CatalogFetch

/** A new catalog document and its entity tag (null when the server sent none). */
class CatalogResponse(val body: String, val etag: String?) : CatalogFetch

/** Reads the catalogs stored on the device for a semester: (language, catalog, entity tag) each. */
interface CatalogRequest {
    fun readCached(semester: String): List<Triple<String, CourseCatalogResult, String?>>
}
