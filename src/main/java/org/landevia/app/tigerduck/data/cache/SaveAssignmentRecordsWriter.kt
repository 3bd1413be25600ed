/*
 * Serializes Moodle assignment records into the fixed cache file moodle_assignments.json, passing
 * the current wall-clock time as the save timestamp.
 */
package org.landevia.app.tigerduck.data.cache

import java.io.File
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord

internal suspend fun DataCache.writeAssignmentRecords(records: List<MoodleAssignmentRecord>) {
    writeCachedValue(
        serializer = serializer,
        file = File(cacheDir, "moodle_assignments.json"),
        value = records,
        savedAt = System.currentTimeMillis()
    )
}
