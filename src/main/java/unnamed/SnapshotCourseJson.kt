package unnamed

import org.landevia.app.tigerduck.shared.Course

/*
 * A course as the settings document holds it under courses/client:<term>:<courseNo>: the fields
 * SyncSnapshotParser reads back from sync/full, with the key's edit time. The course uploads
 * (the subscription requests' and the course-add lane's) write it.
 */

/** One course as the sync/full snapshot holds it under its courses/<key>. */
fun snapshotCourseJson(course: Course, term: String, editTime: ClockSourceData): org.json.JSONObject {
    val json = org.json.JSONObject()
    json.put("course_no", course.courseNo)
    json.put("course_name", course.courseName)
    json.put("semester", term)
    json.put("instructors", org.json.JSONArray(listOfNotNull(course.instructor?.takeIf { it.isNotBlank() })))
    json.put("credits", course.credits.toDouble())
    json.put("classroom", course.classroom.orEmpty())
    json.put("enrolled_count", course.enrolledCount)
    json.put("max_count", course.maxCount)
    course.moodleIdNumber?.takeIf { it.isNotBlank() }?.let { json.put("moodle_id", it) }
    jsonObjectOrNull(course.scheduleJson)?.let { json.put("schedule_json", it) }
    jsonObjectOrNull(course.classroomMapJson)?.let { json.put("classroom_map", it) }
    if (editTime != ClockSourceData.DEFAULT) json.put("added_hlc", editTime.effectiveMillis * 1000L)
    return json
}

private fun jsonObjectOrNull(text: String?): org.json.JSONObject? =
    text?.takeIf { it.isNotBlank() }?.let { runCatching { org.json.JSONObject(it) }.getOrNull() }
