package org.landevia.app.tigerduck.data.cache

import com.google.gson.Gson
import org.landevia.app.tigerduck.shared.Course
import java.lang.reflect.Type

internal object DataCacheCompanion {
    /**
     * Decodes [raw] as [type] only when [marker] is null or [raw] contains it.
     * Any parse failure yields null.
     */
    internal fun <T> parseJsonIfContains(
        raw: String,
        marker: String?,
        gson: Gson,
        type: Type,
    ): T? {
        // A null marker skips the check; otherwise text lacking the marker returns null without
        // parsing.
        if (marker != null && !raw.contains(marker)) return null
        return try {
            gson.fromJson<T>(raw, type)
        } catch (e: Exception) {
            // Malformed JSON yields null, the same as a missing marker.
            null
        }
    }

    /** Keeps only the rows that have both a course number and a course name. */
    internal fun usableRows(rows: List<Course>): List<Course> = rows.filter {
        it.courseNo != null && it.courseName != null
    }
}
