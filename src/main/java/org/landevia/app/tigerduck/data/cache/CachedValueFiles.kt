package org.landevia.app.tigerduck.data.cache

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The cache files that keep a value with the time it was saved (moodle_assignments.json): a JSON
 * object {"savedAt": epoch milliseconds, "value": the value}, read back by unnamed.readCachedValue.
 */

/** The Gson the cache writes its files with. */
val DataCache.serializer: Gson get() = gson

/** Writes [value] with [savedAt] to [file] (through a temporary file, so a reader never sees half of it). */
suspend fun writeCachedValue(serializer: Gson, file: File, value: Any?, savedAt: Long) {
    val root = JsonObject()
    root.addProperty("savedAt", savedAt)
    root.add("value", serializer.toJsonTree(value))
    val text = serializer.toJson(root)
    withContext(Dispatchers.IO) {
        file.parentFile?.mkdirs()
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(text)
        if (!tmp.renameTo(file)) {
            file.delete()
            if (!tmp.renameTo(file)) {
                file.writeText(text)
                tmp.delete()
            }
        }
    }
}
