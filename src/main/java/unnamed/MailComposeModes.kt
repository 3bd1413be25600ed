package unnamed

/*
 * The mail composer's start modes and its mailto: link parts.
 */

/** The composer's start mode under the name the prefill uses. */
typealias ComposeMode = HttpMethod

/** What a mailto: link fills in: recipients (comma-separated), subject and body. */
data class MailtoDraft(
    val to: String,
    val cc: String,
    val subject: String,
    val body: String,
)

/** The values of the mailto: query fields called [name], in link order. */
fun mailtoValues(name: String, fields: List<Pair<String, String>>): List<String> =
    fields.filter { it.first == name }.map { it.second }

/** The non-blank address lists [parts], trimmed and joined with ", ". */
fun joinAddresses(vararg parts: String): String =
    parts.map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
