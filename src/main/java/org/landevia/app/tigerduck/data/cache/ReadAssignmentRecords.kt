/*
 * Loads the cached Moodle assignment list from moodle_assignments.json, parsing it with the
 * caller-supplied Gson type.
 */
package org.landevia.app.tigerduck.data.cache

import java.io.File
import java.lang.reflect.Type

import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord

import unnamed.readCachedValue

suspend inline fun DataCache.readAssignmentRecords(type: Type): List<MoodleAssignmentRecord>? {
    // A null from readCachedValue becomes a null result here; otherwise only the wrapper's value
    // is returned.
    val cached = readCachedValue<List<MoodleAssignmentRecord>>(gson, File(cacheDir, "moodle_assignments.json"), type) ?: return null
    return cached.value
}
