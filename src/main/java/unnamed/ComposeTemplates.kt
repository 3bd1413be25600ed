package unnamed

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * What the composer is prefilled with from a message: To and Cc as address lists, the subject, the
 * body, and the threading headers the mail goes out with.
 */
data class DraftContent(
    val to: String,
    val cc: String,
    val subject: String,
    val body: String,
    val inReplyTo: String?,
    val references: String?,
)

/** The composer's start from a message it replies to or forwards. */
object ComposeTemplates {
    /**
     * A reply to [original], whose text is [text]: to its Reply-To (else its sender), and with [all]
     * also to its other To and Cc addresses, leaving out the student's own address ([ownAddress])
     * and repeats. The subject gets "Re: " unless it has it; the body quotes the text ("> " before
     * each line) under an empty line to write in. The reply goes into the thread: In-Reply-To
     * names the original, References extends its thread.
     */
    fun reply(original: MailSummary, text: String, all: Boolean, ownAddress: String): DraftContent {
        val seen = mutableSetOf(ownAddress.lowercase())
        fun fresh(addresses: List<*>): List<MailAddress> =
            addresses.filterIsInstance<MailAddress>().filter { seen.add(it.address.lowercase()) }
        val to = fresh(original.replyTo.orEmpty().ifEmpty { listOfNotNull(original.from) }) +
            (if (all) fresh(original.to.orEmpty()) else emptyList())
        val cc = if (all) fresh(original.cc.orEmpty()) else emptyList()
        val thread = listOfNotNull(original.references ?: original.inReplyTo, original.messageId)
            .joinToString(" ").takeIf { it.isNotBlank() }
        return DraftContent(
            EmailAddressUtils.formatAddressList(to),
            EmailAddressUtils.formatAddressList(cc),
            prefixed(original.subject, "Re: ", "re:"),
            "\n\n" + text.lines().joinToString("\n") { if (it.isEmpty()) ">" else "> $it" },
            original.messageId,
            thread,
        )
    }

    /**
     * [original] forwarded with its text [text]: no recipient yet, the subject with "Fwd: " unless
     * it has it, and the body under an empty line to write in, headed by the original's sender,
     * date, subject and recipients.
     */
    fun forward(original: MailSummary, text: String): DraftContent {
        val sent = original.sentAt ?: original.receivedAt
        val header = listOfNotNull(
            original.from?.let { "From: " + EmailAddressUtils.formatAddressList(listOf(it)) },
            sent?.let { "Date: " + DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).format(it.atZone(ZoneId.systemDefault())) },
            "Subject: " + original.subject.orEmpty(),
            "To: " + EmailAddressUtils.formatAddressList(original.to.orEmpty()),
        )
        return DraftContent(
            "",
            "",
            prefixed(original.subject, "Fwd: ", "fwd:", "fw:"),
            "\n\n" + header.joinToString("\n") + "\n\n" + text,
            null,
            null,
        )
    }

    /** [subject] with [prefix] in front, unless it starts with one of [marks] (in any case). */
    private fun prefixed(subject: String?, prefix: String, vararg marks: String): String {
        val text = subject.orEmpty().trim()
        return if (marks.any { text.startsWith(it, ignoreCase = true) }) text else prefix + text
    }
}
