/** Gson's JsonParser.parseString under the name Kotlin callers import from this package. */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonParser

fun String.toJsonElement(): JsonElement = JsonParser.parseString(this)
