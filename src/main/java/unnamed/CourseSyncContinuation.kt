/*
 * Synchronizes course selections, course colors, custom course names and assignment states between
 * the local cache and a server client, in one of two directions chosen by includeLocalMetadata.
 * Each category runs only when its string key is in syncRequest.requested. Upload mode posts each
 * item separately, ignores every failure, and returns without reading anything back. Download mode
 * fetches everything through syncService.syncAll on the IO dispatcher, clears the selected local
 * files, and then rebuilds them from that result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CourseRepository3.syncCourses(syncRequest: SyncRequest, includeLocalMetadata: Boolean) {
        val selected = syncRequest.requested
        val repository = searchRepository
        val client = apiClient
        val cache = courseCache
        // Push the locally stored data to the server; each upload is best effort
        if (includeLocalMetadata) {
            // prepareCourseSync runs on the IO dispatcher before saveCourses, and its failure is
            // swallowed, so saveCourses is still attempted.
            if ("courses" in selected) {
                val selectedCourses = cache.currentSelectedCourses()
                val semester = repository.currentSemester()
                try {
                    withContext(Dispatchers.IO) { client.prepareCourseSync() }
                } catch (e: Throwable) {}
                try {
                    client.saveCourses(selectedCourses, semester)
                } catch (e: Throwable) {}
            }
            if ("course_colors" in selected) {
                for (course in cache.currentSelectedCourses()) {
                    // A course is posted only if it has both a custom color and a moodleIdNumber;
                    // a course missing either is skipped.
                    val color = course.customColorHex ?: continue
                    val courseNo = course.moodleIdNumber ?: continue
                    try {
                        client.postJson(courseNo, color)
                    } catch (e: Throwable) {}
                }
            }
            if ("course_names" in selected) {
                val allCustomNames = cache.course_names()
                val courses = cache.currentSelectedCourses()
                // Custom names are keyed by courseNo but posted with the Moodle id, so this map
                // links them. Names for courses that are not selected or have no id are dropped at
                // the lookup below.
                val nosByOriginal = buildMap {
                    for (course in courses) {
                        val id = course.moodleIdNumber ?: continue
                        put(course.courseNo, id)
                    }
                }
                for ((courseNo, names) in allCustomNames) {
                    val courseId = nosByOriginal[courseNo] ?: continue
                    for ((originalName, customName) in names) {
                        // Empty custom names are never posted.
                        if (customName.isNotEmpty()) {
                            try {
                                client.postJson(courseId, customName = customName, originalName = originalName)
                            } catch (e: Throwable) {}
                        }
                    }
                }
            }
            if ("assignments" in selected) {
                for (assignmentId in cache.ignored_assignments()) {
                    // Assignment ids are stored as strings, and any that fail to parse as Int,
                    // such as "abc", are skipped.
                    val id = assignmentId.toIntOrNull() ?: continue
                    try {
                        client.fetchRecord(id, "ignored")
                    } catch (e: Throwable) {}
                }
                for (assignmentId in cache.marked_completed_assignments()) {
                    val id = assignmentId.toIntOrNull() ?: continue
                    try {
                        client.fetchRecord(id, "locally_completed")
                    } catch (e: Throwable) {}
                }
            }
            // Upload mode ends here, so a single call never both pushes and clears local data.
            return
        }
        // A thrown error or a null result ends the sync here, before the local data is cleared.
        val result = runCatching {
            withContext(Dispatchers.IO) { syncService.syncAll() }
        }.getOrNull() ?: return
        // Clear the selected local data, then replace it with what the server returns
        if ("courses" in selected) cache.course_keys(emptySet())
        if ("course_names" in selected)
            cache.writeJson(emptyMap<String, Map<String, String>>(), "course_custom_names.json")
        if ("assignments" in selected) {
            cache.writeJson(emptySet<String>().toList(), "ignored_assignments.json")
            cache.writeJson(emptySet<String>().toList(), "marked_completed_assignments.json")
        }
        if ("courses" in selected && result.allNos.isNotEmpty()) {
            val semester = repository.currentSemester()
            val serverSemesterNos = result.serverCourses
                .filter { it.semester == semester }
                .map { it.courseNo }
                .toSet()
            // If the server lists no courses for the current semester, the whole allNos set is
            // used instead. For example, with semester "WS" and only "SS" courses on the server,
            // allowed becomes allNos.
            val allowed = serverSemesterNos.ifEmpty { result.allNos }
            val missing = cache.currentSelectedCourses()
                .map { it.courseNo }
                .filterTo(mutableSetOf()) { it !in allowed }
            if (missing.isNotEmpty()) {
                // Selected courses outside allowed are added back as "semester:courseNo" keys, for
                // example "WS:101".
                val modified = cache.course_keys() + missing.map { "$semester:$it" }
                cache.course_keys(modified)
            }
        }
        // Each selected course takes the first override with a matching courseNo. Only the color
        // changes, and only when course_colors is requested; a null override color keeps the
        // existing one.
        if (("course_colors" in selected || "course_names" in selected) && result.overrides.isNotEmpty()) {
            cache.course_list(cache.currentSelectedCourses().map { course ->
                result.overrides.firstOrNull { it.courseNo == course.courseNo }?.let { override ->
                    course.copy(customColorHex = if ("course_colors" in selected) override.colorHex ?: course.customColorHex else course.customColorHex)
                } ?: course
            })
        }
        if ("course_names" in selected) {
            // Overrides with a null courseNo or no names are skipped. A course whose entries all
            // end up removed is dropped from the map.
            val merged = cache.course_names().toMutableMap()
            for (override in result.overrides) {
                val courseNo = override.courseNo ?: continue
                val updates = override.customNames
                if (updates.isEmpty()) continue
                val entries = merged[courseNo]?.toMutableMap() ?: mutableMapOf()
                // An empty custom name removes the entry
                for ((originalName, customName) in updates) {
                    if (customName.isEmpty()) entries.remove(originalName) else entries[originalName] = customName
                }
                if (entries.isEmpty()) merged.remove(courseNo) else merged[courseNo] = entries
            }
            cache.writeJson(merged, "course_custom_names.json")
        }
        if ("assignments" in selected) {
            // The server's sets replace both assignment lists entirely.
            cache.writeJson(result.ignoredAssignments.toList(), "ignored_assignments.json")
            cache.writeJson(result.markedCompleted.toList(), "marked_completed_assignments.json")
        }
}
