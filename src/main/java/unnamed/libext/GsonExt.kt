/**
 * Gson's JsonArray, JsonObject and JsonPrimitive under the member names some Kotlin callers use; each
 * hands on to the real Gson member. In a package of its own, so that only files importing them see them.
 */
package unnamed.libext

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.bind.JsonTreeWriter

fun JsonArray.addNumber(value: Number) = add(value)

fun JsonObject.add(value: JsonElement, name: String) = add(name, value)

/** The value the primitive holds: a String, a Number or a Boolean. */
val JsonPrimitive.value: Any
    get() = when {
        isBoolean -> asBoolean
        isNumber -> asNumber
        else -> asString
    }

val JsonPrimitive.content: String
    get() = asString


/** JsonObject.add, with the value first as some callers pass it. */
fun JsonObject.put(value: JsonElement, name: String) = add(name, value)

/** JsonElement.getAsJsonArray. */
fun JsonElement.asList(): JsonArray = asJsonArray

/** The elements of the array, as JsonArray.asList gives them. */
val JsonArray.elements: List<JsonElement>
    get() = asList()

/** JsonElement.getAsJsonObject. */
fun JsonElement.asObject(): JsonObject = asJsonObject

/** JsonElement.getAsJsonArray. */
fun JsonElement.asArray(): JsonArray = asJsonArray

/** The object's members in insertion order, as JsonObject.asMap gives them (a live view). */
val JsonObject.members: MutableMap<String, JsonElement>
    get() = asMap()

/** JsonPrimitive.getAsBoolean. */
fun JsonPrimitive.booleanValue(): Boolean = asBoolean

/** JsonPrimitive.getAsDouble. */
fun JsonPrimitive.doubleValue(): Double = asDouble

/** The tree a JsonTreeWriter has written (JsonTreeWriter.get). */
fun JsonTreeWriter.root(): JsonElement = get()

/** JsonObject.get, under the short name some callers use. */
fun JsonObject.s(key: String): JsonElement? = get(key)

/** The value the primitive holds (a String, a Number or a Boolean), under the short name some callers use. */
val JsonPrimitive.p: Any
    get() = value

/** The elements of the array, under the short name some callers use. */
val JsonArray.p: List<JsonElement>
    get() = asList()

/** JsonElement.getAsInt, under the short name some callers use. */
fun JsonElement.i(): Int = asInt

/** The elements of a list that JsonArray.asList gave, for callers that read .elements after it. */
val List<JsonElement>.elements: List<JsonElement>
    get() = this
