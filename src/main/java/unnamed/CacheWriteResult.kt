package unnamed

/** The outcome of storing a fetched course list: unchanged, or written with the course numbers that changed. */
sealed class CacheWriteResult {
    /** The course numbers the write changed (none when unchanged). */
    abstract fun delta(): Set<String>

    object Unchanged : CacheWriteResult() {
        override fun delta(): Set<String> = emptySet()
    }

    class Written(private val changed: Set<String>) : CacheWriteResult() {
        override fun delta(): Set<String> = changed
    }
}
