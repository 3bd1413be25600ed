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

/**
 * What the composer held when it was filled in (recipients, subject, body, attachment keys), the
 * snapshot an edit is compared against.
 */
data class RecipientSummary(
    val to: List<String> = emptyList(),
    val cc: List<String> = emptyList(),
    val bcc: List<String> = emptyList(),
    val subject: String = "",
    val body: String = "",
    val attachments: List<String> = emptyList(),
)

/** This field with [tokens] committed as recipients and [draft] as the text still being typed. */
fun RecipientField.withTokens(draft: String, tokens: List<*>): RecipientField = commit(draft, tokens)

/** The recipient texts: the tokens and the trimmed draft, without empty ones. */
@Suppress("UNCHECKED_CAST")
fun RecipientField.getNonEmptyTexts(): ArrayList<String> = recipients() as ArrayList<String>
