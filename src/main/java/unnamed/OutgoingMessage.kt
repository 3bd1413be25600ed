package unnamed

/** The compose screen's name for a [MailRequest]. */
typealias OutgoingMessage = MailRequest
