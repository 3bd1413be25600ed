package unnamed

/** A read-only copy of a list, taken now (the stdlib's toList). */
object ListSnapshot {
    fun <T> of(items: List<T>): List<T> = items.toList()
}
