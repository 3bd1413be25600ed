/** Gson's JsonArray, JsonObject and JsonPrimitive under the member names Kotlin callers use; each hands on to the real Gson member. */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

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

fun String.toJsonElement(): JsonElement = JsonParser.parseString(this)
