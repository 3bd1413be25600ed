package unnamed

/** An unfinished class-table edit: the term it changes and the keys of the courses it changes. */
data class PendingChange(
    val term: String,
    val changedKeys: Set<String>,
)
