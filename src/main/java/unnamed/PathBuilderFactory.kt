package unnamed

import java.time.Instant
import org.landevia.app.tigerduck.data.model.mail.MailAddressDto
import org.landevia.app.tigerduck.data.model.mail.MailSummaryDto

/** Converts message summaries to and from the JSON form the mail search index stores. */
internal object PathBuilderFactory {
    @JvmStatic
    fun toDto(summary: MailSummary): MailSummaryDto = MailSummaryDto(
        uid = summary.uid,
        from = summary.from?.let { MailAddressDto(it.name, it.address) },
        replyTo = addressDtos(summary.replyTo),
        to = addressDtos(summary.to),
        cc = addressDtos(summary.cc),
        subject = summary.subject,
        sentAtMillis = summary.sentAt?.toEpochMilli(),
        receivedAtMillis = summary.receivedAt?.toEpochMilli(),
        seen = summary.flags.seen,
        answered = summary.flags.answered,
        flagged = summary.flags.flagged,
        deleted = summary.flags.deleted,
        draft = summary.flags.draft,
        sizeBytes = summary.sizeBytes,
        hasAttachments = summary.hasAttachments,
        messageId = summary.messageId,
        inReplyTo = summary.inReplyTo,
        references = summary.references,
        returnPath = summary.returnPath,
    )

    @JvmStatic
    fun toSummary(dto: MailSummaryDto): MailSummary = MailSummary(
        dto.uid,
        dto.from?.let(::toAddress),
        dto.replyTo.orEmpty().mapNotNull(::toAddress),
        dto.to.orEmpty().mapNotNull(::toAddress),
        dto.cc.orEmpty().mapNotNull(::toAddress),
        dto.subject,
        dto.sentAtMillis?.let(Instant::ofEpochMilli),
        dto.receivedAtMillis?.let(Instant::ofEpochMilli),
        SummaryChange(dto.seen, dto.answered, dto.flagged, dto.deleted, dto.draft),
        dto.sizeBytes,
        dto.hasAttachments,
        dto.messageId,
        dto.inReplyTo,
        dto.references,
        dto.returnPath,
    )

    private fun addressDtos(list: List<*>?): List<MailAddressDto> =
        list.orEmpty().filterIsInstance<MailAddress>().map { MailAddressDto(it.name, it.address) }

    private fun toAddress(dto: MailAddressDto): MailAddress? = dto.address?.let { MailAddress(dto.name, it) }

    /** The three values joined as text, as Java's string concatenation writes them (null as "null"). */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** Same as [concat]; the name some callers use. */
    @JvmStatic
    fun concat3(first: Any?, second: Any?, third: Any?): String = concat(first, second, third)

    /** One step of a data-class hash, the value given first: (acc + hash(value)) * factor (MarkdownComponents' form). */
    @JvmStatic
    fun hashCombine(value: Any?, acc: Int, factor: Int): Int = FloatHasher.hashWith(value, acc, factor)
}
