package unnamed

/** A folder's UIDVALIDITY and UIDNEXT, which together place the INBOX UID cursor. */
data class MailboxStatus(
    @JvmField val uidValidity: Long,
    @JvmField val uidNext: Long,
) {
    /** The same UIDNEXT, under the name the state store reads. */
    val nextUid: Long
        @JvmName("nextUid") get() = uidNext
}
