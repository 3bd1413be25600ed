/**
 * Gson's classes under the short names Kotlin callers import from this package: TypeToken (its
 * subclasses must extend the real TypeToken directly), JsonElement, JsonObject, JsonArray and
 * JsonPrimitive.
 */
package unnamed

typealias z7a<T> = com.google.gson.reflect.TypeToken<T>
typealias rv4 = com.google.gson.JsonElement
typealias tv4 = com.google.gson.JsonObject
typealias ov4 = com.google.gson.JsonArray
typealias wv4 = com.google.gson.JsonPrimitive
