package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Type

/** A value read from a cache file together with the time it was saved (epoch milliseconds). */
class CachedValue<T>(@JvmField val value: T, @JvmField val savedAt: Long)

/**
 * Reads a file written by writeCachedValue ({"savedAt": ..., "value": ...}) with [value]'s [type];
 * null when the file is missing, unreadable or not of that form.
 */
fun <T> readCachedValue(gson: Gson, file: File, type: Type): CachedValue<T>? = runCatching {
    if (!file.exists()) return null
    val root = JsonParser.parseString(file.readText()).asJsonObject
    val element = root.get("value") ?: return null
    val value: T = gson.fromJson(element, type) ?: return null
    CachedValue(value, root.get("savedAt")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L)
}.getOrNull()
