package unnamed

/**
 * Orders new-mail summaries for fetching and notifying: newest received first, UID breaking ties.
 * [kind] is kept for the call sites that pass one; every kind orders the same way.
 */
class MailComparator(private val kind: Int) : Comparator<MailSummary> {
    override fun compare(a: MailSummary, b: MailSummary): Int {
        val byTime = compareValues(b.receivedAt ?: b.sentAt, a.receivedAt ?: a.sentAt)
        return if (byTime != 0) byTime else b.uid.compareTo(a.uid)
    }
}
