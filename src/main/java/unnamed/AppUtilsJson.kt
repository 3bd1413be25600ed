@file:JvmName("AppUtils")
@file:JvmMultifileClass
package unnamed

import org.json.JSONObject

// Long values out of JSON objects (the sync snapshot's clocks), moved out of the merged AppUtils.kt
// (the callers reach them as AppUtils members).

/**
 * Missing keys and JSON null give null, as does any value that is not a Number, including a
 * numeric string such as "5". A double such as 2.9 is truncated to 2.
 */
fun optLong(obj: JSONObject, key: String): Long? =
    if (!obj.isNull(key)) (obj.opt(key) as? Number)?.toLong() else null

/**
 * Null in gives null out. Entries that optLong rejects are left out, and the rest keep the order
 * in which keys() returns them.
 */
fun jsonToLongMap(obj: JSONObject?): LinkedHashMap<String, Long>? {
    if (obj == null) return null
    val out = LinkedHashMap<String, Long>()
    val keys = obj.keys()
    while (keys.hasNext()) {
        val k = keys.next()
        optLong(obj, k)?.let { out[k] = it }
    }
    return out
}

// Other names Java callers use for the functions above; each hands on to the function named.

fun optLongOrNull(obj: JSONObject, key: String): Long? = optLong(obj, key)

fun parseHlcMap(obj: JSONObject?): LinkedHashMap<String, Long>? = jsonToLongMap(obj)
