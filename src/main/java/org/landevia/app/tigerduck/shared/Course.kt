package org.landevia.app.tigerduck.shared

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One course of the student's timetable: the catalog data, the weekly schedule (day of week 1-7 to
 * period ids, kept as JSON), per-slot rooms, the Moodle link and the user's own overrides. Lists of
 * courses are stored with Gson, so every field is a plain value.
 */
data class Course(
    val courseNo: String,
    val courseName: String,
    val instructor: String?,
    val credits: Float,
    val classroom: String?,
    val enrolledCount: Int,
    val maxCount: Int,
    val scheduleJson: String?,
    val classroomMapJson: String?,
    val moodleIdNumber: String?,
    val moodleNumericCourseId: Int?,
    val customColorHex: String?,
    val isManual: Boolean,
    val customCourseName: String?,
    val dimension: String?,
    val allYear: String?,
    val requireOption: String?,
    val isUserAddedOnServer: Boolean?,
) {
    /** Builds a course from the given values, leaving each field whose bit is set in [mask] at its default. */
    constructor(
        courseNo: String, courseName: String, instructor: String?, credits: Float, classroom: String?,
        enrolledCount: Int, maxCount: Int, scheduleJson: String?, classroomMapJson: String?,
        moodleIdNumber: String?, moodleNumericCourseId: Int?, customColorHex: String?, isManual: Boolean,
        customCourseName: String?, dimension: String?, allYear: String?, requireOption: String?,
        isUserAddedOnServer: Boolean?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        courseNo,
        if (mask and (1 shl 1) != 0) courseNo else courseName,
        if (mask and (1 shl 2) != 0) "" else instructor,
        if (mask and (1 shl 3) != 0) 0f else credits,
        if (mask and (1 shl 4) != 0) "" else classroom,
        if (mask and (1 shl 5) != 0) 0 else enrolledCount,
        if (mask and (1 shl 6) != 0) 0 else maxCount,
        if (mask and (1 shl 7) != 0) "{}" else scheduleJson,
        if (mask and (1 shl 8) != 0) "{}" else classroomMapJson,
        if (mask and (1 shl 9) != 0) null else moodleIdNumber,
        if (mask and (1 shl 10) != 0) null else moodleNumericCourseId,
        if (mask and (1 shl 11) != 0) null else customColorHex,
        if (mask and (1 shl 12) != 0) false else isManual,
        if (mask and (1 shl 13) != 0) null else customCourseName,
        if (mask and (1 shl 14) != 0) null else dimension,
        if (mask and (1 shl 15) != 0) null else allYear,
        if (mask and (1 shl 16) != 0) null else requireOption,
        if (mask and (1 shl 17) != 0) null else isUserAddedOnServer,
    )

    /** The name shown to the user: the custom name when one is set, else the catalog name. */
    val displayName: String
        get() = customCourseName?.takeIf { it.isNotBlank() } ?: courseName

    /** Whether the course is compulsory ("必修" or "required" in the catalog's require option). */
    val isRequired: Boolean
        get() = requireOption?.trim()?.let { it.startsWith("必") || it.equals("required", ignoreCase = true) } == true

    /** Day of week (1 = Monday ... 7 = Sunday) to the period ids the course meets in, parsed from [scheduleJson]. */
    val schedule: Map<Int, List<String>>
        get() = parseSchedule(scheduleJson)

    /** "day-periodId" to the room of that single meeting, parsed from [classroomMapJson]. */
    val classroomMap: Map<String, String>
        get() = parseClassroomMap(classroomMapJson)

    /**
     * The rooms the course uses on [day]: the per-slot rooms of that day's periods, in period order
     * and without repeats; with no per-slot room, the course's room.
     */
    fun classroom(day: Int): String {
        val map = classroomMap
        if (map.isNotEmpty()) {
            val rooms = LinkedHashSet<String>()
            for (period in schedule[day].orEmpty()) {
                map["$day-$period"]?.let { rooms += splitRooms(it) }
            }
            if (rooms.isNotEmpty()) return rooms.joinToString(", ")
        }
        return classroom.orEmpty().trim()
    }

    /** The room of the meeting on [day] in period [periodId], else the day's room. */
    fun classroom(day: Int, periodId: String?): String {
        if (periodId != null) {
            classroomMap["$day-$periodId"]?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        return classroom(day)
    }

    companion object {
        private val ROOM_SEPARATORS = Regex("[,，、;；/]")

        /** Splits a room list such as "A101, B202" into single trimmed rooms. */
        @JvmStatic
        fun splitRooms(rooms: String?): List<String> =
            rooms.orEmpty().split(ROOM_SEPARATORS).map { it.trim() }.filter { it.isNotEmpty() }

        /** The same room list with each room once, in first-seen order, joined by ", ". */
        @JvmStatic
        fun dedupRooms(rooms: String?): String = splitRooms(rooms).distinct().joinToString(", ")

        /** Schedule map (day to period ids) as stored in [scheduleJson]. */
        @JvmStatic
        fun scheduleToJson(schedule: Map<*, *>?): String {
            val obj = JsonObject()
            schedule?.entries
                ?.sortedBy { it.key.toString().toIntOrNull() ?: Int.MAX_VALUE }
                ?.forEach { (day, periods) ->
                    val array = com.google.gson.JsonArray()
                    (periods as? Iterable<*>)?.forEach { p -> if (p != null) array.add(p.toString()) }
                    obj.add(day.toString(), array)
                }
            return obj.toString()
        }

        /** Per-slot room map as stored in [classroomMapJson]. */
        @JvmStatic
        fun classroomMapToJson(map: Map<*, *>?): String {
            val obj = JsonObject()
            map?.forEach { (key, room) -> if (key != null && room != null) obj.addProperty(key.toString(), room.toString()) }
            return obj.toString()
        }

        internal fun parseSchedule(json: String?): Map<Int, List<String>> {
            if (json.isNullOrBlank()) return emptyMap()
            return try {
                val obj = JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject ?: return emptyMap()
                val result = LinkedHashMap<Int, List<String>>()
                for ((key, value) in obj.entrySet()) {
                    val day = key.trim().toIntOrNull() ?: continue
                    val periods = if (value.isJsonArray) {
                        value.asJsonArray.mapNotNull { e -> if (e.isJsonNull) null else e.asString.trim() }
                    } else if (value.isJsonPrimitive) {
                        splitRooms(value.asString)
                    } else {
                        emptyList()
                    }
                    if (periods.isNotEmpty()) result[day] = periods
                }
                result
            } catch (_: Exception) {
                emptyMap()
            }
        }

        internal fun parseClassroomMap(json: String?): Map<String, String> {
            if (json.isNullOrBlank()) return emptyMap()
            return try {
                val obj = JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject ?: return emptyMap()
                val result = LinkedHashMap<String, String>()
                for ((key, value) in obj.entrySet()) {
                    if (value.isJsonPrimitive) result[key] = value.asString
                }
                result
            } catch (_: Exception) {
                emptyMap()
            }
        }

        /** A course known only by number and Moodle enrolment (name, Moodle idnumber and numeric id). */
        fun fromSchedule(courseNo: String, name: String, idnumber: String?, id: Int?): Course =
            Course(
                courseNo, name, "", 0f, "", 0, 0, "{}", "{}", idnumber, id, null, false, null, null, null, null, null,
            )

        /** A course from a course-search hit: catalog data, the merged schedule and per-slot rooms, and the Moodle link. */
        fun fromSchedule(
            courseNo: String,
            courseName: String,
            teacherName: String? = "",
            credits: Int = 0,
            classroom: String? = "",
            enrolledCount: Int = 0,
            totalCapacity: Int? = 0,
            schedule: Map<Int, List<String>> = emptyMap(),
            scheduleDetails: Map<String, String> = emptyMap(),
            idNumber: String? = null,
            moodleCourseId: Int? = null,
        ): Course = Course(
            courseNo, courseName, teacherName.orEmpty(), credits.toFloat(), classroom.orEmpty(), enrolledCount,
            totalCapacity ?: 0, scheduleToJson(schedule), classroomMapToJson(scheduleDetails), idNumber, moodleCourseId,
            null, false, null, null, null, null, null,
        )

        /** A course from a grouped catalog row (title, lecturer, room, counts, times and per-slot rooms). */
        fun fromSchedule(
            courseNo: String,
            title: String,
            lecturer: String?,
            credits: Int,
            location: String?,
            enrolled: Int,
            limit: Int,
            times: Map<*, *>?,
            periodMap: Map<*, *>?,
        ): Course = Course(
            courseNo, title, lecturer.orEmpty(), credits.toFloat(), location.orEmpty(), enrolled, limit,
            scheduleToJson(times), classroomMapToJson(periodMap), null, null, null, false, null, null, null, null, null,
        )
    }
}
