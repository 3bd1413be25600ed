package unnamed

/** The message went out; its copy was not stored in Sent (no Sent folder, or storing failed). */
object SentResult : MailResult {
    override fun toString(): String = "Sent"
}

/** The message went out and its copy is in the Sent folder. */
object SavedResult : MailResult {
    override fun toString(): String = "Saved"
}

/** The server could not be reached or was busy; nothing was sent, sending again later may work. */
object RetryLaterResult : MailResult {
    override fun toString(): String = "RetryLater"
}

/** The send was dropped because the account signed out or changed meanwhile. */
object CancelledResult : MailResult {
    override fun toString(): String = "Cancelled"
}
